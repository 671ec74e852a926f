// Stand-in for App Inventor's companion (live-testing) form: only its type is asked for.
package com.google.appinventor.components.runtime;

public class ReplForm extends Form {
}
