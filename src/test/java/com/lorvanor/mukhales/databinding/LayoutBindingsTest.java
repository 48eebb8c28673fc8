package com.lorvanor.mukhales.databinding;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.lorvanor.mukhales.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingsTest {

    /** Every project layout whose root is tagged for data binding, in each folder variant, gives its binding with all bound views. */
    @Test
    public void everyBoundLayoutInflatesWithItsViews() throws Exception {
        int checked = 0;
        for (String qualifiers : new String[]{"en", "ar"}) {
            RuntimeEnvironment.setQualifiers(qualifiers);
            Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme_NoActionBar);
            LayoutInflater inflater = LayoutInflater.from(context);
            for (String file : new File("src/main/res/layout").list()) {
                Field layout = R.layout.class.getField(file.replace(".xml", ""));
                View plain = inflater.inflate(layout.getInt(null), new FrameLayout(context), false);
                if (!(plain.getTag() instanceof String) || !((String) plain.getTag()).startsWith("layout")) {
                    continue;
                }
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getInt(null), null, false);
                assertNotNull(layout.getName(), binding);
                for (Field view : binding.getClass().getFields()) {
                    if (View.class.isAssignableFrom(view.getType()) && !Modifier.isStatic(view.getModifiers())) {
                        assertNotNull(layout.getName() + "." + view.getName() + " (" + qualifiers + ")", view.get(binding));
                    }
                }
                checked++;
            }
        }
        if (checked < 30) {
            fail("only " + checked + " bound layouts found");
        }
    }

    /** A root whose tag names another layout is refused rather than bound to the wrong class. */
    @Test
    public void aMismatchedRootTagIsRefused() {
        View root = new FrameLayout(RuntimeEnvironment.getApplication());
        root.setTag("layout/activity_login_0");
        try {
            new DataBinderMapper().getDataBinder(null, root, R.layout.activity_register);
            fail("bound a root tagged for another layout");
        } catch (IllegalArgumentException e) {
            assertEquals("The tag for activity_register is invalid. Received: layout/activity_login_0", e.getMessage());
        }
    }
}
