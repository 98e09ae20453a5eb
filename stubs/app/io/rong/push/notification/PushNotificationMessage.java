/*
 * Stand-in for RongCloud's IM SDK (io.rong.*), which no registry serves and whose service can't be
 * reached from here. PushNotificationMessage: a push notification as the receiver is told of it;
 * the app reads nothing of it.
 */
package io.rong.push.notification;

public class PushNotificationMessage {
}
