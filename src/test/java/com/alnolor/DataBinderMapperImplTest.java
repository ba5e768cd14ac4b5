/*
 * Checks the generated DataBinderMapperImpl against real inflation. activity_main is reached
 * through a started MainActivity, and every other id in layoutIds is inflated both through
 * DataBindingUtil and plainly; for the plain view, the mapper must produce the same binding class.
 * assertBound uses reflection, so any View field left null fails with its class and field name.
 */
package com.alnolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.MainDrawerBinding;

import com.alnolor.ui.home.MainActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/** Data binding: every layout the mapper knows inflates through DataBindingUtil into its binding class. */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    @Test
    public void everyMappedLayoutInflatesToItsBindingWithViewsBound() throws Exception {
        // Must run before the activity is built, so the activity starts against freshly reset
        // process lifecycle counts and a registered media provider.
        TestState.startProcess();
        // activity_main holds the nav host <fragment>, so it is checked through its real host.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewDataBinding main = DataBindingUtil.getBinding(activity.findViewById(R.id.drawer_layout));
        assertNotNull("activity_main", main);
        assertEquals(MainDrawerBinding.class, main.getClass());
        assertBound("activity_main", main);

        LayoutInflater inflater = activity.getLayoutInflater();
        DataBinderMapper mapper = new DataBinderMapperImpl();
        for (int i = 0; i < DataBinderMapperImpl.layoutIds.size(); i++) {
            int layout = DataBinderMapperImpl.layoutIds.keyAt(i);
            String name = activity.getResources().getResourceEntryName(layout);
            if (layout == R.layout.activity_main) {
                continue;
            }
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, null, false);
            assertNotNull(name, binding);
            // A second, plain inflation gives the mapper an unbound view, so its getDataBinder
            // result can be compared by class with what DataBindingUtil produced.
            View plain = inflater.inflate(layout, null, false);
            assertEquals(name, mapper.getDataBinder(null, plain, layout).getClass(), binding.getClass());
            // The same instance must come back from the root, which shows the binding tagged its
            // root view.
            assertSame(name, binding, DataBindingUtil.getBinding(binding.getRoot()));
            assertBound(name, binding);
        }
        // getLayoutId maps a tag of the form layout/<name>_0 back to its resource id, and a tag
        // the mapper does not know gives 0.
        assertEquals(R.layout.row_size, mapper.getLayoutId("layout/row_size_0"));
        assertEquals(0, mapper.getLayoutId("layout/bottom_sheet_youtube_0"));
    }

    /** Every View field of the binding and its bases is set; pending bindings run without error. */
    private static void assertBound(String name, ViewDataBinding binding) throws Exception {
        // Pending bindings run first, so an error in a binding expression surfaces before the
        // field checks.
        binding.executePendingBindings();
        assertNotNull(name + " root", binding.getRoot());
        // Climbs from the generated class up to, but not including, ViewDataBinding, so fields of
        // generated base classes are checked and the library's own fields are not.
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && View.class.isAssignableFrom(f.getType())) {
                    f.setAccessible(true);
                    assertNotNull(name + ": " + c.getSimpleName() + "." + f.getName(), f.get(binding));
                }
            }
        }
    }
}
