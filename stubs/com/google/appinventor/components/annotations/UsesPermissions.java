// Stand-in for App Inventor's build annotation naming the permissions an extension asks for.
package com.google.appinventor.components.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface UsesPermissions {
  String permissionNames() default "";
}
