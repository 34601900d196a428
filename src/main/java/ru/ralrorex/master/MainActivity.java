/*
 * Hosts the Capacitor bridge, taking all behavior unchanged from BridgeActivity.
 */
package ru.ralrorex.master;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
