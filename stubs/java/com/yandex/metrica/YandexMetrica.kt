// Stand-in for the YandexMetrica (AppMetrica) analytics SDK, whose real one sends to an outside server that these
// machines must not reach: it sends nothing and logs (tag "YandexMetrica") what it was given.
package com.yandex.metrica

import android.app.Application
import android.content.Context
import android.util.Log

object YandexMetrica {
    fun activate(context: Context, config: YandexMetricaConfig) {
        Log.i("YandexMetrica", "activate ${config.apiKey}")
    }

    fun enableActivityAutoTracking(application: Application) {
        Log.i("YandexMetrica", "enableActivityAutoTracking")
    }

    fun reportEvent(eventName: String) {
        Log.i("YandexMetrica", "reportEvent $eventName")
    }
}

class YandexMetricaConfig private constructor(val apiKey: String) {
    class Builder(private val apiKey: String) {
        fun build() = YandexMetricaConfig(apiKey)
    }

    companion object {
        fun newConfigBuilder(apiKey: String) = Builder(apiKey)
    }
}
