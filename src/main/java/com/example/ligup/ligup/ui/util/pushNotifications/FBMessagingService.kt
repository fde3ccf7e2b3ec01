/*
 * Handles incoming Firebase messages and turns each into a system notification. onMessageReceived
 * first reads routing data from the notification tag as JSON. It stores the target view name,
 * clears the activity memory and keeps the matching entity id through the shared static setters.
 * Only then does showNotification post a notification whose tap opens the splash screen, so that
 * screen finds those values already set.
 */
package com.example.ligup.ligup.ui.util.pushNotifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.example.ligup.ligup.R
import com.example.ligup.ligup.domain.entities.PushNotificationTagFirebaseMemory
import com.example.ligup.ligup.ui.components.splash.GeneralSplashScreenActivity
import com.example.ligup.ligup.ui.util.staticVariables.setActivityMemory
import com.example.ligup.ligup.ui.util.staticVariables.setIdPushNotification
import com.example.ligup.ligup.ui.util.staticVariables.setNextActivityViewName
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson

class FBMessagingService : FirebaseMessagingService() {

    private var notificationManager: NotificationManager? = null

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        notificationManager = this.getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        val jsonFirebasePush  = Gson()
        // A data-only message has no notification payload, so no tag is parsed and no routing data
        // is saved.
        val pushNotificationTagFirebaseMemory: PushNotificationTagFirebaseMemory? = jsonFirebasePush.fromJson(remoteMessage.notification?.tag, PushNotificationTagFirebaseMemory::class.java)
        if(pushNotificationTagFirebaseMemory != null){
            pushNotificationTagFirebaseMemory.action?.let {
                val lastViewNameParts = it.split(".").toTypedArray()
                // Picks the entity type to look for from the action: "activities.detail" gives
                // "Activity", "feed.news.item" gives "News", and "profile" matches neither.
                val lastFragmentView = if (lastViewNameParts.isNotEmpty() && lastViewNameParts[0] == "activities") "Activity" else if (lastViewNameParts.size > 1 && lastViewNameParts[1] == "news") "News" else ""
                setNextActivityViewName(it)
                setActivityMemory(null)
                pushNotificationTagFirebaseMemory.contexts?.forEach {// Saves the id of the entity the notification points to
                    // Only contexts whose type matches the derived name are kept; each match calls
                    // the setter again.
                    if (it.entity_type == lastFragmentView){
                        setIdPushNotification(it.entity_id.toString())
                    }
                }
            }
        }

        // Title and body come from the data map, not the notification payload, so missing keys
        // leave them null.
        showNotification(remoteMessage.data["title"], remoteMessage.data["body"])
    }

    private fun showNotification(messageTitle: String?, messageBody: String?) {
        val intent = Intent(this, GeneralSplashScreenActivity::class.java)
        // The intent carries no extras; the target view and id are passed only through the static
        // values stored beforehand.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every notification
        // and updates it in place.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        val notificationBuilder = NotificationCompat.Builder(this, "LIGUP")
            .setAutoCancel(true)
            .setContentTitle(messageTitle)
            .setSmallIcon(R.drawable.icon_general_push_notification)
            .setContentText(messageBody)
            .setContentIntent(pendingIntent)

        val notificationManager = this.getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Channels are required from Android O on; creating a channel whose id already exists does
        // not make a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = getString(R.string.default_notification_channel_id)
            val channel = NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT).apply {
                description = getString(R.string.general_push_notification_title_string)
            }

            notificationManager.createNotificationChannel(channel)
            notificationBuilder.setChannelId(channelId)
        }
        // The fixed id 0 makes each new notification replace the one before it.
        notificationManager.notify(0, notificationBuilder.build())
    }
}
