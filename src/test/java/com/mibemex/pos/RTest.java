/*
 * Robolectric tests check that every static int in R's nested classes names a resource whose type
 * and entry name match that class and field, and that the resource loads through the matching
 * Resources call. A second test checks that the application's label, icon and theme come from
 * those resources.
 */
package com.mibemex.pos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final Resources res = context.getResources();

  @Test
  public void everyIdResolvesToItsResource() throws Exception {
    for (Class<?> type : R.class.getClasses()) {
      for (Field field : type.getFields()) {
        // The null receiver works because R fields are static.
        int id = field.getInt(null);
        String name = field.getName(), kind = type.getSimpleName();
        assertEquals(kind + "/" + name, kind, res.getResourceTypeName(id));
        // Style entry names keep their dots, while field names use underscores, so a field
        // Theme_App is expected as entry Theme.App.
        assertEquals(kind.equals("style") ? name.replace('_', '.') : name, res.getResourceEntryName(id));
        switch (kind) {
          case "color": res.getColor(id, null); break;
          case "integer": res.getInteger(id); break;
          case "string": assertNotNull(res.getString(id)); break;
          case "style": res.newTheme().applyStyle(id, true); break;
          case "raw": res.openRawResource(id).close(); break;
          // Drawable, mipmap and every type without its own case are loaded as drawables.
          default: assertNotNull(res.getDrawable(id, null));
        }
      }
    }
    assertEquals("localhost", res.getString(R.string.react_native_dev_server_ip));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
  }

  @Test
  public void applicationTakesLabelIconAndThemeFromTheManifest() {
    ApplicationInfo app = context.getApplicationInfo();
    assertEquals(res.getString(R.string.app_name), app.loadLabel(context.getPackageManager()).toString());
    assertEquals(R.mipmap.ic_launcher, app.icon);
    assertEquals(R.style.AppTheme, app.theme);
  }
}
