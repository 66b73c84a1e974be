package com.prinemex.streamer

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.brarelia.common.config.UrlConfig
import com.brarelia.database.UsrDataBase
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.backend.BackendServer
import java.io.File
import java.time.Duration

/**
 * Base of the app's tests: Robolectric creates MainApp from the manifest for each test; the backend stand-in
 * runs on this machine and UrlConfig's URLs (the setting the app reads) point the app at it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class AppTest {
    lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = BackendServer.start()
        UrlConfig.MAIN_URL = server.baseUrl()
        UrlConfig.MALL_URL = server.mallUrl()
        UrlConfig.H5_URL = server.h5Url()
    }

    @After
    fun resetStatics() {
        server.stop()
        // so is the share stand-in's WeChat, which a test may have set installed
        UMShareAPI.setInstalled(SHARE_MEDIA.WEIXIN, false)
        // ARouter and the Room singleton keep their state in statics, while each test gets a new Application.
        for (owner in listOf(ARouter::class.java, Class.forName("com.alibaba.android.arouter.launcher._ARouter"))) {
            owner.getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
        }
        Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear").apply { isAccessible = true }.invoke(null)
        UsrDataBase::class.java.getDeclaredField("instance").let { field ->
            field.isAccessible = true
            (field.get(UsrDataBase.Companion) as UsrDataBase?)?.close()
            field.set(UsrDataBase.Companion, null)
        }
    }

    /** Runs the main looper (and lets the app's background threads work) until [done] holds; the clock moves [stepMs] a turn. */
    fun waitUntil(timeoutMs: Long = 10_000, stepMs: Long = 50, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs))
            Thread.sleep(20)
        }
    }

    /** Lets [ms] of main-looper time pass (delayed posts run). */
    fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Writes what [activity] shows to target/screenshots/[name].png. */
    fun screenshot(activity: Activity, name: String): File {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screenshots/$name.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
