// Stand-in for App Inventor's designer property annotation.
package com.google.appinventor.components.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DesignerProperty {
  String editorType() default "text";
  String defaultValue() default "";
  String[] editorArgs() default {};
}
