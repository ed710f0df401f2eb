package com.bridario.blindbox;

import android.content.ContentProvider;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import com.bridario.backend.BackendServer;

import org.robolectric.Robolectric;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

/**
 * Robolectric host glue (robolectric.properties names it): on a phone ARouter finds its route
 * roots by scanning the APK's dex files, which Robolectric has none of. Before MyApplication runs,
 * this writes what that scan would have cached: the ARouter$$Root/Providers/Interceptors classes
 * found on the class path, and the manifest's version, so ARouter.init reads them back. It also
 * starts the manifest's content providers, as a phone does before Application.onCreate, and
 * empties the static state that ARouter and EventBus kept from an earlier test, as a new process
 * would have it, and starts the backend stand-in.
 */
public class HostApplication extends MyApplication {

    private static final String ROUTES = "com.alibaba.android.arouter.routes";

    @Override
    public void onCreate() {
        try {
            setStatic(Class.forName("com.alibaba.android.arouter.launcher.ARouter"), "hasInit", false);
            setStatic(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "hasInit", false);
            Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
            clear.setAccessible(true);
            clear.invoke(null);
            setStatic(Class.forName("org.greenrobot.eventbus.EventBus"), "defaultInstance", null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Set<String> routerMap = new HashSet<>();
        try {
            Enumeration<URL> dirs = getClassLoader().getResources(ROUTES.replace('.', '/'));
            while (dirs.hasMoreElements()) {
                String[] files = new File(dirs.nextElement().toURI()).list();
                for (String file : files == null ? new String[0] : files) {
                    String name = file.replace(".class", "");
                    if (name.startsWith("ARouter$$Root$$") || name.startsWith("ARouter$$Providers$$")
                            || name.startsWith("ARouter$$Interceptors$$")) {
                        routerMap.add(ROUTES + "." + name);
                    }
                }
            }
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE).edit()
                    .putStringSet("ROUTER_MAP", routerMap)
                    .putString("LAST_VERSION_NAME", info.versionName)
                    .putInt("LAST_VERSION_CODE", info.versionCode)
                    .commit();
            PackageInfo withProviders = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS);
            for (ProviderInfo provider : withProviders.providers) {
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot list the route tables", e);
        }
        // the phone's backend: the stand-in, where the base_url setting points
        BackendServer.start(getString(R.string.base_url));
        super.onCreate();
    }

    private static void setStatic(Class<?> owner, String name, Object value) throws ReflectiveOperationException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
