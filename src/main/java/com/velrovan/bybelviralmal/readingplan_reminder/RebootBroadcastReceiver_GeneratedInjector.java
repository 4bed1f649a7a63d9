/*
 * Declares the single hook through which Hilt supplies dependencies to a RebootBroadcastReceiver.
 */
package com.velrovan.bybelviralmal.readingplan_reminder;

public interface RebootBroadcastReceiver_GeneratedInjector {
  void injectRebootBroadcastReceiver(RebootBroadcastReceiver rebootBroadcastReceiver);
}
