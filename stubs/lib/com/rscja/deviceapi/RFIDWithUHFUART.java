package com.rscja.deviceapi;

import com.rscja.deviceapi.entity.UHFTAGInfo;

/**
 * Stand-in for the rscja device API's UHF RFID reader (the built-in reader of a rscja handheld, a
 * device that this machine doesn't have): it reports that there is no reader. init() fails and
 * inventorySingleTag() reads no tag.
 */
public class RFIDWithUHFUART {

    private static RFIDWithUHFUART instance;

    private RFIDWithUHFUART() {
    }

    public static synchronized RFIDWithUHFUART getInstance() {
        if (instance == null) instance = new RFIDWithUHFUART();
        return instance;
    }

    /** No reader to power up. */
    public boolean init() {
        return false;
    }

    public boolean free() {
        return true;
    }

    /** No reader, so no tag: null. */
    public UHFTAGInfo inventorySingleTag() {
        return null;
    }
}
