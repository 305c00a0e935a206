package com.mivero.secu.mobile.device_check;

/**
 * State of the device-check handshake, shared by the handshake and the interceptors.
 */
public final class DeviceCheckState {
    public enum State { Unattested, ProcessStarted, Attested, Error }

    private volatile State state = State.Unattested;

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
    }
}
