package com.raldemex.techfiles.model;

/**
 * Answer entry of api/v1/chat/send.
 * No caller reads a member of it.
 */
public class SendMessageModel {

}
