/*
 * Backend for devices without a controllable lamp: every colour call and the off call return
 * without doing anything.
 */
package com.sylerex.solo;

public class DeviceNoLedCore  implements DeviceCore {
    @Override
    public void redLamp() {

    }

    @Override
    public void greenLamp() {

    }

    @Override
    public void blueLamp() {

    }

    @Override
    public void yellowLamp() {

    }

    @Override
    public void offLamp() {

    }

}
