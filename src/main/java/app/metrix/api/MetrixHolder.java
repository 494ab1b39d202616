/*
 * Static slots for an SDK instance and a q_2 service, null until assigned.
 */
package app.metrix.api;

import app.device.q_2;

import sdk.MetrixSdk;

public final class MetrixHolder {
    public static MetrixSdk sdk;
    public static q_2 service;
}
