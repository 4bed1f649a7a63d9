/*
 * Declares the single hook through which Hilt supplies dependencies to an
 * OnCompletedBroadcastReceiver.
 */
package com.velrovan.bybelviralmal.readingplan_reminder;

public interface OnCompletedBroadcastReceiver_GeneratedInjector {
  void injectOnCompletedBroadcastReceiver(OnCompletedBroadcastReceiver onCompletedBroadcastReceiver);
}
