// Stand-in for App Inventor's build annotation naming the libraries an extension ships.
package com.google.appinventor.components.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface UsesLibraries {
  String libraries() default "";
}
