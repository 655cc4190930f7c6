package com.raldemex.techfiles.model;

/**
 * A paired or found Bluetooth device, shown by name (the text "name\naddress").
 */
public class BluetoothDeviceItem {

    private String deviceName;

    public BluetoothDeviceItem(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceName() {
        return deviceName;
    }
}
