// Stand-in for App Inventor's palette categories: the one the extensions name.
package com.google.appinventor.components.common;

public enum ComponentCategory {
  /**
   * Only EXTENSION here, unlike App Inventor, which has many categories.
   */
  EXTENSION
}
