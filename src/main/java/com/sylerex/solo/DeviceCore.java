/*
 * Common lamp colour operations that each device backend implements for the web interface.
 */
package com.sylerex.solo;

public interface DeviceCore {
    void redLamp();
    void greenLamp();
    void blueLamp();
    void yellowLamp();
    void offLamp();

}
