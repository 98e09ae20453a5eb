/*
 * Runs the app once as a command with the launch test. launch seeds a BackendServer with one
 * store, its order and a service, then builds the manifest's launcher screen. show idles the main
 * looper, prints the view tree of the screen's windows and writes a PNG under target/. With the
 * login property set, logIn goes on through the login screen, reading the code the server
 * recorded, and shows the home that login opens. windows, print and screenshot are package-level
 * so the tests can reach every window's root view.
 */
package cn.gallevio.lsk.store;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): starts the backend stand-in, boots the app under Robolectric,
 * launches the manifest's launcher activity, prints the tree of every window and saves a screenshot
 * to target/screenshot.png. With -Dlogin=PHONE it goes on through login to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    /**
     * Runs launch through JUnit, so the Robolectric runner sets up the app. The exit code is 0
     * only if it passed.
     */
    public static void main(String[] args) {
        System.exit(new JUnitCore().run(Request.method(Launcher.class, "launch")).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        // The server is closed even when a screen throws.
        try (BackendServer server = new BackendServer().start()) {
            server.addUser(PHONE, PASSWORD, INVITE_CODE);
            long store = server.addOrganization(PHONE, STORE, 5);
            server.addOrder(store, ORDER, 12800);
            server.addService(store, "美容", "面部护理", "时长", java.util.Map.of("60分钟", 12800));
            System.out.println("[backend] account " + PHONE + ", password " + PASSWORD + ", invite code " + INVITE_CODE
                    + ", store " + STORE + " with order " + ORDER);

            TestKitKt.startProviders();
            Context app = ApplicationProvider.getApplicationContext();
            // setPackage limits the lookup to this app's own launcher activity.
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
            // The class is taken from the manifest, so the command follows whatever screen the app
            // starts with.
            Class<? extends Activity> activity = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
            Activity splash = Robolectric.buildActivity(activity, main).setup().get();
            show(splash, "screenshot");

            // Stops at the splash unless a login phone is given.
            if (System.getProperty("login") != null) {
                logIn(server, splash, System.getProperty("login"));
            }
        }
    }

    /**
     * Goes on as a user does: agrees, types the phone, asks for the code, types the code the
     * stand-in sent and logs in, then shows the main screen.
     */
    private void logIn(BackendServer server, Activity splash, String phone) throws Exception {
        TestKitKt.clickText("同意并继续");
        // The splash only records its start, so the login screen is built from that intent by
        // hand.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity login = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // The login views are looked up by their resource names at run time.
        int id = login.getResources().getIdentifier("phoneNumber", "id", login.getPackageName());
        ((TextView) login.findViewById(id)).setText(phone);
        login.findViewById(login.getResources().getIdentifier("getCode", "id", login.getPackageName())).performClick();
        // Waits until the server has recorded a login code for this phone.
        TestKitKt.idleUntil(10_000, () -> server.smsCode(phone, "sms_login") != null);
        ((TextView) login.findViewById(login.getResources().getIdentifier("code", "id", login.getPackageName()))).setText(server.smsCode(phone, "sms_login"));
        show(login, "screenshot-login");
        login.findViewById(login.getResources().getIdentifier("loginWithPhone", "id", login.getPackageName())).performClick();
        TestKitKt.idleUntil(10_000, () -> shadowOf(login).peekNextStartedActivity() != null);
        Intent home = shadowOf(login).getNextStartedActivity();
        // The home intent is resolved through the package manager to get a concrete class to
        // build.
        Class<? extends Activity> mainScreen = Class.forName(login.getPackageManager().resolveActivity(home, 0).activityInfo.name).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(mainScreen, home).setup().get();
        // The home's requests are answered on OkHttp's threads: let their answers arrive first.
        for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            // Each pass runs what the network threads have posted to the main looper since the
            // last one. It does not move the clock.
            shadowOf(Looper.getMainLooper()).idle();
        }
        show(screen, "screenshot-main");
    }

    private static final String PHONE = "13900139000";
    private static final String PASSWORD = "store123";
    private static final String INVITE_CODE = "STORE01";
    private static final String STORE = "示例门店";
    private static final String ORDER = "LSK202012220001";

    /** Prints the tree of the activity's windows (its own and its dialogs') and saves them as target/NAME.png. */
    private static void show(Activity activity, String name) throws Exception {
        // Runs pending layout and posts first, so the tree and picture are current.
        shadowOf(Looper.getMainLooper()).idle();
        List<View> windows = windows();
        Object token = activity.getWindow().getAttributes().token;
        // Keeps the windows that share the activity's token: its own window and its dialogs. The
        // sort order stays, so the activity's window is first.
        windows.removeIf(window -> ((WindowManager.LayoutParams) window.getLayoutParams()).token != token);
        for (View window : windows) {
            System.out.println("== window " + window.getClass().getSimpleName());
            print(window, "  ");
        }
        // FileOutputStream throws if the target directory does not exist.
        File png = new File("target/" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            screenshot(windows).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    /** The root views of all windows, the activity's first. */
    @SuppressWarnings("unchecked")
    static List<View> windows() throws Exception {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        // A copy, so sorting and removeIf leave the global list as it is.
        List<View> roots = new ArrayList<>((List<View>) views.get(instance));
        // The activity's window (type 1) sorts before its dialogs (type 2) and before panels (type
        // 1000 and up). List.sort is stable, so windows of the same type keep the order in which
        // they were added.
        roots.sort(Comparator.comparingInt(root -> ((WindowManager.LayoutParams) root.getLayoutParams()).type));
        return roots;
    }

    static void print(View view, String indent) {
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                line.append(" #").append(view.getId());
            }
        }
        // Empty text is left out, to keep the lines short.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view.getVisibility() != View.VISIBLE) {
            line.append(view.getVisibility() == View.GONE ? " (gone)" : " (invisible)");
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    static Bitmap screenshot(List<View> windows) {
        // The first window sets the size. An empty list throws here, and a window that has not
        // been laid out gives a zero size, which createBitmap rejects.
        View screen = windows.get(0);
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (int i = 0; i < windows.size(); i++) {
            View window = windows.get(i);
            if (i > 0) {
                // Each window after the first is drawn over a black layer at alpha 128 of 255,
                // dimming what lies beneath it.
                canvas.drawColor(Color.argb(128, 0, 0, 0));
            }
            int[] at = new int[2];
            // Draws each window where it was laid out on the screen.
            window.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            window.draw(canvas);
            canvas.restore();
        }
        return bitmap;
    }
}
