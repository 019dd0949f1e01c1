/*
 * Fakes strength-machine push notifications without the network. Hand-written JSON payloads shaped
 * like a Firebase RemoteMessage are kept as constants. send rewrites one for a given user,
 * deserializes it with Gson and passes it straight into MessagingService.onMessageReceived. Each
 * payload names its push type twice: as gcm.notification.title inside bundle.mMap, and as the key
 * of its data entry. That entry's value is itself a JSON object encoded as a string. A caller
 * picks a constant and passes it with a user id, and the service then reacts as if that push had
 * arrived.
 */
package com.lf.lfvtandroid.utils

import com.google.firebase.messaging.RemoteMessage
import com.lf.lfvtandroid.services.MessagingService

/**
 * The payloads are const val strings, so they are fixed at compile time; changing a scenario means
 * editing the text, and the only input taken per call is the user id that send substitutes.
 */
object FakeStrengthPushSender {

    /**
     * onMessageReceived is called directly on a newly constructed service, so the handling runs
     * synchronously on the caller's thread rather than through Firebase delivery. String.replace
     * swaps every occurrence, so when a payload holds the fixed haloUUID in both its mMap copy and
     * its data copy, both end up holding userId. A malformed payload makes Gson throw before the
     * service is reached. A payload without that UUID, such as UPDATE_REP120, is passed on
     * unchanged.
     */
    fun send(userId: String, jsonMessage: String) {
        // The sample payloads carry a fixed haloUUID that is swapped for the given user id
        // The service's own handling of a received message takes the strength push from it
        MessagingService().onMessageReceived(
            GsonObject.getGson().fromJson(
                jsonMessage.replace("c04fd549-0077-4e9a-9b3d-6036d6de4444", userId),
                RemoteMessage::class.java
            )
        )
    }

    val list = mutableListOf<String>()

    /**
     * In a raw string each backslash-quote pair is kept as typed, so it reaches Gson as a JSON
     * escape and turns the inner object into a single string value; the leading newline and
     * indentation are ordinary JSON whitespace. Unlike the other rep payloads, this one has no
     * repOrder, duration, weight or work fields, only asset, workout, model, units, user and
     * timestamp.
     */
    const val NEW_REP =
        """
        {
  "bundle": {
    "mMap": {
      "google.delivered_priority": "high",
      "google.sent_time": 1640032612988,
      "google.ttl": 30,
      "google.original_priority": "high",
      "gcm.notification.e": "1",
      "StrengthLogin": "{\"assetId\":\"RH3cWLoIVD2nckVmksoz\",\"workoutId\":\"BkpM2w4342kzW8UsBwFW\",\"machineModelId\":\"ssfly\",\"units\":\"I\",\"userId\":863628,\"timestamp\":\"2021-11-24 14:20:19\",\"haloUUID\":\"c04fd549-0077-4e9a-9b3d-6036d6de4444\"}",
      "gcm.notification.title": "NewRep",
      "from": "YOUR_SENDER_ID",
      "google.message_id": "0:1640032612995500%35a2187735a21877",
      "google.c.a.e": "1",
      "google.c.sender.id": "YOUR_SENDER_ID",
      "collapse_key": "com.lf.lfvtandroid.dev"
    }
  },
  "data": {
    "NewRep": "{\"assetId\":\"RH3cWLoIVD2nckVmksoz\",\"workoutId\":\"BkpM2w4342kzW8UsBwFW\",\"machineModelId\":\"ssfly\",\"units\":\"I\",\"userId\":863628,\"timestamp\":\"2021-11-24 14:20:19\",\"haloUUID\":\"c04fd549-0077-4e9a-9b3d-6036d6de4444\"}"
  }
}
    """

    /**
     * Titled StrengthSetComplete; the mMap copy under the StrengthLogin key gives weight 50.0
     * while the data copy gives 60.0, so code reading the data entry sees 60.0.
     */
    const val SET_COMPLETE =
        """
        {
  "bundle": {
    "mMap": {
      "google.delivered_priority": "high",
      "google.sent_time": 1640032612988,
      "google.ttl": 30,
      "google.original_priority": "high",
      "gcm.notification.e": "1",
      "StrengthLogin": "{\"assetId\":\"RH3cWLoIVD2nckVmksoz\",\"workoutId\":\"BkpM2w4342kzW8UsBwFW\",\"machineModelId\":\"ssfly\",\"units\":\"I\",\"repOrder\":5,\"duration\":10,\"weight\":50.0,\"rangeOfMotion\":0,\"maxPower\":65535,\"totalWork\":100,\"userId\":863628,\"timestamp\":\"2021-11-24 14:20:19\",\"haloUUID\":\"c04fd549-0077-4e9a-9b3d-6036d6de4444\"}",
      "gcm.notification.title": "StrengthSetComplete",
      "from": "YOUR_SENDER_ID",
      "google.message_id": "0:1640032612995500%35a2187735a21877",
      "google.c.a.e": "1",
      "google.c.sender.id": "YOUR_SENDER_ID",
      "collapse_key": "com.lf.lfvtandroid.dev"
    }
  },
  "data": {
    "StrengthSetComplete": "{\"assetId\":\"RH3cWLoIVD2nckVmksoz\",\"workoutId\":\"BkpM2w4342kzW8UsBwFW\",\"machineModelId\":\"ssfly\",\"units\":\"I\",\"repOrder\":5,\"duration\":10,\"weight\":60.0,\"rangeOfMotion\":0,\"maxPower\":65535,\"totalWork\":100,\"userId\":863628,\"timestamp\":\"2021-11-24 14:20:19\",\"haloUUID\":\"c04fd549-0077-4e9a-9b3d-6036d6de4444\"}"
  }
}
    """

    /**
     * QR-code login payload: it carries the machine title, two workout names, a video file list,
     * the selected and current activity ids and a sensor serial number, but no workoutId or
     * timestamp. Its numeric userId (863475) is a separate field from the haloUUID that send
     * replaces.
     */
    const val LOGIN =
        """
        {
  "bundle": {
    "mMap": {
      "google.delivered_priority": "high",
      "google.sent_time": 1640032612988,
      "google.ttl": 30,
      "google.original_priority": "high",
      "gcm.notification.e": "1",
      "StrengthLogin": "{\"loginType\":\"QRCODE\",\"machineModelId\":\"ssfly\",\"assetId\":\"RH3cWLoIVD2nckVmksoz\",\"userId\":863475,\"QRcode\":\"3dc29fda-ce26-4c1e-b4d2-68f9bff77ea1\",\"officialTitle\":\"Insignia Series Pectoral Fly/Rear Deltoid\",\"workoutName\":[\"Pectoral Fly\",\"Rear Deltoid\"],\"v3\":[\"Insignia-StartStop-PectoralFlyBackRearDeltoidFly.mp4\"],\"haloUUID\":\"c04fd549-0077-4e9a-9b3d-6036d6de4444\",\"selectedActivitiesId\":\"bBsIt0Th2osClOwDKR9C\",\"sensorSerialNumber\":\"0000FE76\",\"currentActivityId\":\"10108\"}",
      "gcm.notification.title": "StrengthLogin",
      "from": "YOUR_SENDER_ID",
      "google.message_id": "0:1640032612995500%35a2187735a21877",
      "google.c.a.e": "1",
      "google.c.sender.id": "YOUR_SENDER_ID",
      "collapse_key": "com.lf.lfvtandroid.dev"
    }
  },
  "data": {
    "StrengthLogin": "{\"loginType\":\"QRCODE\",\"machineModelId\":\"ssfly\",\"assetId\":\"RH3cWLoIVD2nckVmksoz\",\"userId\":863475,\"QRcode\":\"3dc29fda-ce26-4c1e-b4d2-68f9bff77ea1\",\"officialTitle\":\"Insignia Series Pectoral Fly/Rear Deltoid\",\"workoutName\":[\"Pectoral Fly\",\"Rear Deltoid\"],\"v3\":[\"Insignia-StartStop-PectoralFlyBackRearDeltoidFly.mp4\"],\"haloUUID\":\"c04fd549-0077-4e9a-9b3d-6036d6de4444\",\"selectedActivitiesId\":\"bBsIt0Th2osClOwDKR9C\",\"sensorSerialNumber\":\"0000FE76\",\"currentActivityId\":\"10108\"}"
  }
}
    """

    /**
     * The text matches LOGIN character for character, so sending either gives the same message;
     * only the constant name differs.
     */
    const val LOGIN_DUAL =
        """
        {
  "bundle": {
    "mMap": {
      "google.delivered_priority": "high",
      "google.sent_time": 1640032612988,
      "google.ttl": 30,
      "google.original_priority": "high",
      "gcm.notification.e": "1",
      "StrengthLogin": "{\"loginType\":\"QRCODE\",\"machineModelId\":\"ssfly\",\"assetId\":\"RH3cWLoIVD2nckVmksoz\",\"userId\":863475,\"QRcode\":\"3dc29fda-ce26-4c1e-b4d2-68f9bff77ea1\",\"officialTitle\":\"Insignia Series Pectoral Fly/Rear Deltoid\",\"workoutName\":[\"Pectoral Fly\",\"Rear Deltoid\"],\"v3\":[\"Insignia-StartStop-PectoralFlyBackRearDeltoidFly.mp4\"],\"haloUUID\":\"c04fd549-0077-4e9a-9b3d-6036d6de4444\",\"selectedActivitiesId\":\"bBsIt0Th2osClOwDKR9C\",\"sensorSerialNumber\":\"0000FE76\",\"currentActivityId\":\"10108\"}",
      "gcm.notification.title": "StrengthLogin",
      "from": "YOUR_SENDER_ID",
      "google.message_id": "0:1640032612995500%35a2187735a21877",
      "google.c.a.e": "1",
      "google.c.sender.id": "YOUR_SENDER_ID",
      "collapse_key": "com.lf.lfvtandroid.dev"
    }
  },
  "data": {
    "StrengthLogin": "{\"loginType\":\"QRCODE\",\"machineModelId\":\"ssfly\",\"assetId\":\"RH3cWLoIVD2nckVmksoz\",\"userId\":863475,\"QRcode\":\"3dc29fda-ce26-4c1e-b4d2-68f9bff77ea1\",\"officialTitle\":\"Insignia Series Pectoral Fly/Rear Deltoid\",\"workoutName\":[\"Pectoral Fly\",\"Rear Deltoid\"],\"v3\":[\"Insignia-StartStop-PectoralFlyBackRearDeltoidFly.mp4\"],\"haloUUID\":\"c04fd549-0077-4e9a-9b3d-6036d6de4444\",\"selectedActivitiesId\":\"bBsIt0Th2osClOwDKR9C\",\"sensorSerialNumber\":\"0000FE76\",\"currentActivityId\":\"10108\"}"
  }
}
    """

    /**
     * The title and data key are StrengthLogout, yet the mMap still keeps its copy under a
     * StrengthLogin key, as every payload here does except UPDATE_REP120. The body reuses the
     * set-complete fields with weight 50.0.
     */
    const val LOGOUT =
        """
        {
  "bundle": {
    "mMap": {
      "google.delivered_priority": "high",
      "google.sent_time": 1640032612988,
      "google.ttl": 30,
      "google.original_priority": "high",
      "gcm.notification.e": "1",
      "StrengthLogin": "{\"assetId\":\"RH3cWLoIVD2nckVmksoz\",\"workoutId\":\"BkpM2w4342kzW8UsBwFW\",\"machineModelId\":\"ssfly\",\"units\":\"I\",\"repOrder\":5,\"duration\":10,\"weight\":50.0,\"rangeOfMotion\":0,\"maxPower\":65535,\"totalWork\":100,\"userId\":863628,\"timestamp\":\"2021-11-24 14:20:19\",\"haloUUID\":\"c04fd549-0077-4e9a-9b3d-6036d6de4444\"}",
      "gcm.notification.title": "StrengthLogout",
      "from": "YOUR_SENDER_ID",
      "google.message_id": "0:1640032612995500%35a2187735a21877",
      "google.c.a.e": "1",
      "google.c.sender.id": "YOUR_SENDER_ID",
      "collapse_key": "com.lf.lfvtandroid.dev"
    }
  },
  "data": {
    "StrengthLogout": "{\"assetId\":\"RH3cWLoIVD2nckVmksoz\",\"workoutId\":\"BkpM2w4342kzW8UsBwFW\",\"machineModelId\":\"ssfly\",\"units\":\"I\",\"repOrder\":5,\"duration\":10,\"weight\":50.0,\"rangeOfMotion\":0,\"maxPower\":65535,\"totalWork\":100,\"userId\":863628,\"timestamp\":\"2021-11-24 14:20:19\",\"haloUUID\":\"c04fd549-0077-4e9a-9b3d-6036d6de4444\"}"
  }
}
    """

    /**
     * Identical to LOGOUT except that the title and data key read StrengthLogoutAlert, so the two
     * differ only in which push type the service sees.
     */
    const val LOGOUT_ALERT =
        """
        {
  "bundle": {
    "mMap": {
      "google.delivered_priority": "high",
      "google.sent_time": 1640032612988,
      "google.ttl": 30,
      "google.original_priority": "high",
      "gcm.notification.e": "1",
      "StrengthLogin": "{\"assetId\":\"RH3cWLoIVD2nckVmksoz\",\"workoutId\":\"BkpM2w4342kzW8UsBwFW\",\"machineModelId\":\"ssfly\",\"units\":\"I\",\"repOrder\":5,\"duration\":10,\"weight\":50.0,\"rangeOfMotion\":0,\"maxPower\":65535,\"totalWork\":100,\"userId\":863628,\"timestamp\":\"2021-11-24 14:20:19\",\"haloUUID\":\"c04fd549-0077-4e9a-9b3d-6036d6de4444\"}",
      "gcm.notification.title": "StrengthLogoutAlert",
      "from": "YOUR_SENDER_ID",
      "google.message_id": "0:1640032612995500%35a2187735a21877",
      "google.c.a.e": "1",
      "google.c.sender.id": "YOUR_SENDER_ID",
      "collapse_key": "com.lf.lfvtandroid.dev"
    }
  },
  "data": {
    "StrengthLogoutAlert": "{\"assetId\":\"RH3cWLoIVD2nckVmksoz\",\"workoutId\":\"BkpM2w4342kzW8UsBwFW\",\"machineModelId\":\"ssfly\",\"units\":\"I\",\"repOrder\":5,\"duration\":10,\"weight\":50.0,\"rangeOfMotion\":0,\"maxPower\":65535,\"totalWork\":100,\"userId\":863628,\"timestamp\":\"2021-11-24 14:20:19\",\"haloUUID\":\"c04fd549-0077-4e9a-9b3d-6036d6de4444\"}"
  }
}
    """

    /**
     * UpdateRep push whose mMap and data copies both give weight 50.0 for repOrder 5.
     */
    const val UPDATE_REP50 =
        """
        {
  "bundle": {
    "mMap": {
      "google.delivered_priority": "high",
      "google.sent_time": 1640032612988,
      "google.ttl": 30,
      "google.original_priority": "high",
      "gcm.notification.e": "1",
      "StrengthLogin": "{\"assetId\":\"RH3cWLoIVD2nckVmksoz\",\"workoutId\":\"BkpM2w4342kzW8UsBwFW\",\"machineModelId\":\"ssfly\",\"units\":\"I\",\"repOrder\":5,\"duration\":10,\"weight\":50.0,\"rangeOfMotion\":0,\"maxPower\":65535,\"totalWork\":100,\"userId\":863628,\"timestamp\":\"2021-11-24 14:20:19\",\"haloUUID\":\"c04fd549-0077-4e9a-9b3d-6036d6de4444\"}",
      "gcm.notification.title": "UpdateRep",
      "from": "YOUR_SENDER_ID",
      "google.message_id": "0:1640032612995500%35a2187735a21877",
      "google.c.a.e": "1",
      "google.c.sender.id": "YOUR_SENDER_ID",
      "collapse_key": "com.lf.lfvtandroid.dev"
    }
  },
  "data": {
    "UpdateRep": "{\"assetId\":\"RH3cWLoIVD2nckVmksoz\",\"workoutId\":\"BkpM2w4342kzW8UsBwFW\",\"machineModelId\":\"ssfly\",\"units\":\"I\",\"repOrder\":5,\"duration\":10,\"weight\":50.0,\"rangeOfMotion\":0,\"maxPower\":65535,\"totalWork\":100,\"userId\":863628,\"timestamp\":\"2021-11-24 14:20:19\",\"haloUUID\":\"c04fd549-0077-4e9a-9b3d-6036d6de4444\"}"
  }
}
    """

    /**
     * Differs from UPDATE_REP50 only in the data copy's weight, 60.0 against 50.0, so sending the
     * two in turn shows a weight change on the same rep order 5.
     */
    const val UPDATE_REP60 =
        """
        {
  "bundle": {
    "mMap": {
      "google.delivered_priority": "high",
      "google.sent_time": 1640032612988,
      "google.ttl": 30,
      "google.original_priority": "high",
      "gcm.notification.e": "1",
      "StrengthLogin": "{\"assetId\":\"RH3cWLoIVD2nckVmksoz\",\"workoutId\":\"BkpM2w4342kzW8UsBwFW\",\"machineModelId\":\"ssfly\",\"units\":\"I\",\"repOrder\":5,\"duration\":10,\"weight\":50.0,\"rangeOfMotion\":0,\"maxPower\":65535,\"totalWork\":100,\"userId\":863628,\"timestamp\":\"2021-11-24 14:20:19\",\"haloUUID\":\"c04fd549-0077-4e9a-9b3d-6036d6de4444\"}",
      "gcm.notification.title": "UpdateRep",
      "from": "YOUR_SENDER_ID",
      "google.message_id": "0:1640032612995500%35a2187735a21877",
      "google.c.a.e": "1",
      "google.c.sender.id": "YOUR_SENDER_ID",
      "collapse_key": "com.lf.lfvtandroid.dev"
    }
  },
  "data": {
    "UpdateRep": "{\"assetId\":\"RH3cWLoIVD2nckVmksoz\",\"workoutId\":\"BkpM2w4342kzW8UsBwFW\",\"machineModelId\":\"ssfly\",\"units\":\"I\",\"repOrder\":5,\"duration\":10,\"weight\":60.0,\"rangeOfMotion\":0,\"maxPower\":65535,\"totalWork\":100,\"userId\":863628,\"timestamp\":\"2021-11-24 14:20:19\",\"haloUUID\":\"c04fd549-0077-4e9a-9b3d-6036d6de4444\"}"
  }
}
    """

    /**
     * Shaped unlike the rest: normal rather than high priority, rep fields placed in
     * gcm.notification.body instead of a StrengthLogin key, and an empty data object. Its haloUUID
     * is not the one send replaces, so it stays as written whatever userId is passed; the weight
     * here is 120.0.
     */
    const val UPDATE_REP120 =
        """
        {
          "bundle": {
            "mMap": {
              "google.delivered_priority": "normal",
              "google.sent_time": 1637763632213,
              "google.ttl": 30,
              "google.original_priority": "normal",
              "gcm.notification.e": "1",
              "gcm.notification.title": "UpdateRep",
              "from": "YOUR_SENDER_ID",
              "google.message_id": "0:1637763632225789%35a2187735a21877",
              "gcm.notification.body": "{\"userId\":863628,\"assetId\":\"RH3cWLoIVD2nckVmksoz\",\"workoutId\":\"BkpM2w4342kzW8UsBwFW\",\"machineModelId\":\"ssfly\",\"units\":\"I\",\"repOrder\":5,\"duration\":10,\"weight\":120.0,\"rangeOfMotion\":0,\"maxPower\":65535,\"totalWork\":100,\"haloUUID\":\"2f3fe09a-ff25-4d06-8e12-c14e55a3b7d2\"}",
              "google.c.a.e": "1",
              "google.c.sender.id": "YOUR_SENDER_ID",
              "collapse_key": "com.lf.lfvtandroid.dev"
            }
          },
          "data": {}
        }
    """
}
