/*
 * Checks that CallbackAdapter kinds 3, 4 and 5 hand one provider to three different Firebase
 * components. It also checks that FunctionAdapter kinds read device and app fields from the
 * Context.
 */
package app.session

import android.os.Build
import com.google.firebase.crashlytics.internal.*
import com.google.firebase.firestore.auth.FirebaseAuthCredentialsProvider
import com.google.firebase.inject.Provider
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowBuild

// Providers reach their components, version strings come from the Context.
@RunWith(RobolectricTestRunner::class)
class FirebaseWiringTest {
    @Test
    fun wiring() {
        val p = Provider { "x" }
        val native = CrashlyticsNativeComponentDeferredProxy()
        val listener = CrashlyticsRemoteConfigListener()
        val auth = FirebaseAuthCredentialsProvider()
        CallbackAdapter(native, 4).handle(p)
        CallbackAdapter(listener, 5).handle(p)
        CallbackAdapter(auth, 3).handle(p)
        // All three fields must hold the very provider p that was given to handle.
        assertEquals(listOf(p, p, p), listOf(native.provider, listener.remoteConfig, auth.auth))
        val app = RuntimeEnvironment.getApplication()
        // Each value set here is read back below: device dev, minimum SDK 26, installer store and
        // target SDK 34.
        app.applicationInfo.targetSdkVersion = 34
        app.applicationInfo.minSdkVersion = 26
        ShadowBuild.setDevice("dev")
        app.packageManager.setInstallerPackageName(app.packageName, "store")
        // Kinds 6, 7, 8 and 0 map in order to device, minimum SDK, installer and target SDK, all
        // as strings.
        assertEquals(listOf("dev", "26", "store", "34"), listOf(6, 7, 8, 0).map { FunctionAdapter(it).extract(app) })
        // assertSame requires the identical provider back, not an equal one.
        assertSame(p, FunctionAdapter(0).translate(p))
    }
}
