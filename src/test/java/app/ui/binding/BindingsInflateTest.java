/*
 * Finds every compiled top-level class in the binding package's output directory and checks that
 * each yields a binding with a root view. A binding is made through a static inflate method. If it
 * has none, its layout is inflated by a name derived from the class, and its bind method is called
 * on the result. Every failure is kept with its deepest cause and reported together. The test
 * passes only when none failed and at least one bound.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import app.ui2.PermissionActivity;
import it.maserati.customerapp.R;
import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every binding class in the build inflates its layout (or binds its included layout) and finds each view it binds. */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflatesAndBinds() throws Exception {
        // The app's base activity's inflater, so that layouts hosting a fragment (FragmentContainerView) inflate as in the app.
        PermissionActivity context = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        LayoutInflater inflater = context.getLayoutInflater();
        List<String> failures = new ArrayList<>();
        // The build.dir property, defaulting to target, locates the classes; the directory must
        // exist, since list() gives null otherwise.
        File dir = new File(System.getProperty("build.dir", "target") + "/classes/app/ui/binding");
        int bound = 0;
        for (String name : dir.list()) {
            // Names holding $ are nested or anonymous classes, skipped so only top-level classes
            // are loaded.
            if (!name.endsWith(".class") || name.contains("$")) continue;
            Class<?> type = Class.forName("app.ui.binding." + name.replace(".class", ""));
            try {
                // A fresh FrameLayout per binding supplies layout parameters without attaching the
                // root, since false is passed.
                Object binding = inflateOrBind(type, inflater, new FrameLayout(context));
                View root = (View) rootOf(binding);
                assertTrue(root != null);
                bound++;
            } catch (Throwable e) {
                // Reflection wraps errors in InvocationTargetException; walking to the deepest
                // cause records the real inflate error rather than the wrapper.
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                failures.add(type.getSimpleName() + ": " + cause);
            }
        }
        // The message joins all failures, so one run lists every broken binding instead of
        // stopping at the first.
        assertEquals(String.join("\n", failures), 0, failures.size());
        // Keeps an empty directory from passing with nothing checked.
        assertTrue(bound > 0);
    }

    private static Object inflateOrBind(Class<?> type, LayoutInflater inflater, ViewGroup parent) throws Exception {
        // Three-parameter inflate is tried before one-parameter; the first method matching in
        // getMethods order is used.
        for (Method m : type.getMethods()) {
            if (m.getName().startsWith("inflate") && m.getParameterCount() == 3) return m.invoke(null, inflater, parent, false);
        }
        for (Method m : type.getMethods()) {
            if (m.getName().startsWith("inflate") && m.getParameterCount() == 1) return m.invoke(null, inflater);
        }
        // An included layout: its binding only binds; the layout carries the binding's name.
        String layout = type.getSimpleName().replaceAll("Binding(\\d*)$", "$1").replaceAll("(?<=[a-z0-9])([A-Z])", "_$1").toLowerCase();
        // A name with no layout throws NoSuchFieldException, which the caller records as a
        // failure.
        int id = (int) R.layout.class.getField(layout).get(null);
        return type.getMethod("bind", View.class).invoke(null, inflater.inflate(id, parent, false));
    }

    private static Object rootOf(Object binding) throws Exception {
        // getRoot is tried before getRootView; only NoSuchMethodException moves on to the next
        // name.
        for (String name : new String[] {"getRoot", "getRootView"}) {
            try {
                return binding.getClass().getMethod(name).invoke(binding);
            } catch (NoSuchMethodException e) {
                // the binding names its root otherwise
            }
        }
        // Otherwise the first field from getDeclaredFields is read as the root; setAccessible
        // allows a private field, and the caller's cast to View rejects any other type.
        java.lang.reflect.Field root = binding.getClass().getDeclaredFields()[0];
        root.setAccessible(true);
        return root.get(binding);
    }
}
