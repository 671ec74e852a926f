/*
 * A property dictionary that also remembers the component it was filled for, which
 * PropertiesBuilder compares when it decides whether to start a new group.
 */
package io.soltezo.widgets.properties;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.util.YailDictionary;

public class PropGroup extends YailDictionary implements com.google.appinventor.components.runtime.Component {
    private final Component tag;

    public PropGroup(Component tag) {
        this.tag = tag;
    }

    public PropGroup() {
        this.tag = null;
    }

    public Component getComponent(){
        return tag;
    }

    @Override
    public Object putIfAbsent(Object key, Object value) {
        if (!containsKey(key)) {
            put(key, value);
        }
        return key;
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return Form.getActiveForm();
    }

}
