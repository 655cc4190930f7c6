package com.rscja.deviceapi.entity;

/**
 * Stand-in for the rscja device API's UHFTAGInfo (see RFIDWithUHFUART): a tag that was read, with
 * its EPC. The stand-in reader reads none.
 */
public class UHFTAGInfo {

    private String epc;

    public String getEPC() {
        return epc;
    }
}
