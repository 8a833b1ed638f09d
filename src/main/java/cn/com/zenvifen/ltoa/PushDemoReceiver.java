/*
 * Receives push SDK broadcasts and turns pass-through message payloads into system notifications.
 * onReceive switches on the integer "action" extra. For a message it acknowledges receipt through
 * PushManager, appends the text to the static receivedLog and calls showNotification, which posts
 * a notification that opens HomeActivity. Exceptions in either method are logged, not thrown.
 */
package cn.com.zenvifen.ltoa;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import cn.com.zenvifen.ltoa.activity.HomeActivity;

import com.igexin.sdk.PushManager;

public class PushDemoReceiver extends BroadcastReceiver {

	/**
	 * Collects the text of every payload, separated by newlines, for the life of the process.
	 */
	public static StringBuilder receivedLog = new StringBuilder();
	/**
	 * Incremented for each notification, so each gets its own id and does not replace an earlier
	 * one.
	 */
	private static int notificationId = 1;


	private void showNotification(Context context,String message) {
		try {
			NotificationManager mNotificationManager = (NotificationManager) context
					.getSystemService(Context.NOTIFICATION_SERVICE);
			Intent msgIntent =  new Intent(context,HomeActivity.class);

			// Uses request code 0 and no flags, so every notification shares one matching
			// PendingIntent.
			PendingIntent mPendingIntent = PendingIntent.getActivity(context,
					0, msgIntent, 0);

			NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
					context).setSmallIcon(R.drawable.icon).setContentTitle("人人红包")
					.setContentText(message).setContentIntent(mPendingIntent);
			Notification mNotification = mBuilder.build();

			/** 点击后自动清除，并使用默认提示音 */
			mNotification.flags |= Notification.FLAG_AUTO_CANCEL;
			mNotification.defaults |= Notification.DEFAULT_SOUND;

			mNotificationManager.notify(notificationId++, mNotification);
		} catch (Exception e) {
			Log.e("sendNotification", e.toString());
		}
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
		Log.d("GetuiSdkDemo", "onReceive() action=" + bundle.getInt("action"));

		try {
			switch (bundle.getInt("action")) {
				case 10001:
					// 获取透传数据
					byte[] payload = bundle.getByteArray("payload");

					String taskid = bundle.getString("taskid");
					String messageid = bundle.getString("messageid");

					// 第三方回执调用接口
					boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
					System.out.println("第三方回执接口调用" + (result ? "成功" : "失败"));

					Log.d("GetuiSdkDemo", "receiver GET_MSG_DATA");

					if (payload != null) {
						// Decodes the payload with the platform default charset.
						String data = new String(payload);

						Log.d("GetuiSdkDemo", "receiver payload : " + data);

						receivedLog.append(data);
						receivedLog.append("\n");

						showNotification(context,data);
					}
					break;

				case 10002:
					// 获取ClientID
					String cid = bundle.getString("clientid");

					break;
				default:
					break;
			}
		} catch (Exception e) {
			Log.e("sendNotification", e.toString());
		}
	}

}
