// Stand-in for App Inventor's block annotation for properties.
package com.google.appinventor.components.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SimpleProperty {
  String description() default "";
  boolean userVisible() default true;
}
