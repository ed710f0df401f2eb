/*
 * Holds string constants in a companion object, so they are read as UserInfoManager.NAME with no
 * instance needed. Being const, each value is copied into every place that uses it at compile
 * time. Most values are short lookup names in mixed camelCase and snake_case styles. Because the
 * spelling differs from key to key, code that writes a value and code that reads it must use the
 * same constant.
 */
package com.sq.module_common.utils.kt

import androidx.annotation.Keep

/**
 * The class itself has no state or methods. Everything it offers is in the companion.
 */
class UserInfoManager {
    companion object {
        @Keep
        const val APP_CODE = "appCode"

        @Keep
        const val BUGLY_ID = "bugly_id"

        @Keep
        const val SCENE_INSERT_JS = "scenicPageInsertJs"

        @Keep
        const val VR_INSERT_JS = "vrPageInsertJs"

        @Keep
        const val JOIN_MODE = "joinmode"

        @Keep
        const val IS_AUDIT = "isAudit"

        @Keep
        const val APP_CHANNEL = "appChannel"

        @Keep
        const val SHOW_PRIVACY_DIALOG = "showPrivacyDialog"

        @Keep
        const val GROORE_OPEN_APPADCODE = "gromoreOpenAppAdCode"

        @Keep
        const val GROORE_BANNER_ADCODE = "gromoreBannerAdCode"

        @Keep
        const val TTAD_APPID = "ttad_appid"

        /**
         * The string value is "isVip", which differs from the constant's name. Any lookup uses the
         * value.
         */
        @Keep
        const val NEED_OPEN_USER_VIP = "isVip"

        @Keep
        const val IS_SHOWAD = "isShowAd"

        /**
         * Unlike its neighbours, this value is a fixed numeric string rather than a key name.
         */
        @Keep
        const val INNER_VERSION = "20220711"

        @Keep
        const val UP_YUN_IMAGE_DIR = "upyunImageDir"

        @Keep
        const val UP_YUN_VIDEO_DIR = "upyunVideoDir"

        @Keep
        const val UP_YUN_AUDIO_DIR = "upyunAudioDir"

        @Keep
        const val UP_YUN_IMAGE_DOMAIN = "upyunImageDomain"

        @Keep
        const val UP_YUN_VIDEO_DOMAIN = "upyunVideoDomain"

        @Keep
        const val UP_YUN_AUDIO_DOMAIN = "upyunAudioDomain"

        @Keep
        const val SERVICE_TIME = "serviceTime"

        @Keep
        const val KEY_PRIVATE_KEY = "YOUR_PRIVATE_KEY"
        @Keep
        const val YX_ID = "yunxinAccid"
        @Keep
        const val YX_TOKEN = "yunxinToken"
        @Keep
        const val I_MEI = "iMei"
        /**
         * IMEIORIGIN and KEY_IMEI_ORIGIN have different values, so they are two separate keys and
         * cannot stand in for each other.
         */
        @Keep
        const val IMEIORIGIN = "IMEI_ORIGIN"
        @Keep
        const val KEY_IMEI_ORIGIN = "imeiOrigin"
        @Keep
        const val OAID = "oa_id"
        /**
         * The value is "userToken", while the name has two spaces after "val". Only the value
         * matters at runtime.
         */
        @Keep
        const val  USER_TOKEN = "userToken"
        @Keep
        const val USER_NAME = "user_name"
        @Keep
        const val USER_PHOTO = "user_photo"
        @Keep
        const val WX_SERVICE = "weixinService"
        @Keep
        const val QQ_SERVICE = "qqService"
        @Keep
        const val PHONE_SERVICE = "phoneService"
        @Keep
        const val USER_PHONE = "userPhone"

        @Keep
        const val WX_PAY_APP_ID = "we_chat_pay_app_id"

        @Keep
        const val SY_APP_ID = "sy_app_id"

        @Keep
        const val MUSIC_EFFECT = "music_effect"

        @Keep
        const val HISTORY_SEARCH_EARTH= "search_earth"

        @Keep
        const val HISTORY_SEARCH_STREET= "search_street"

        @Keep
        const val MUSIC_BACKGROUND = "music_background"

        @Keep
        const val USER_SEX = "userSex"

        @Keep
        const val ACTIVITY_STATE ="activity_state"

        @Keep
        const val USER_ID ="userId"

        @Keep
        const val UI_TYPE = "ui_type"

        @Keep
        const val LAT ="lat"

        @Keep
        const val LNG ="lng"

        /**
         * WX_PAY_ID, PAY_CODE, ZFB_CODE and ZFB_PAY_CODE all have different values, so each one
         * names its own entry.
         */
        @Keep
        const val WX_PAY_ID ="wx_pay_id"

        @Keep
        const val PAY_CODE ="pay_id"

        @Keep
        const val ZFB_CODE ="zfb_id"

        @Keep
        const val FAMILY_ID ="familyId"

        @Keep
        const val ACC_ID ="noticeServiceAccid"


        @Keep
        const val ZFB_PAY_CODE ="zfb_pay_id"

    }

}
