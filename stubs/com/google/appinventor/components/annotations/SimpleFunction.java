// Stand-in for App Inventor's block annotation for methods.
package com.google.appinventor.components.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SimpleFunction {
  String description() default "";
}
