package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventDispatcherTest {
  public static class Screen extends Form {
    final List<String> seen = new ArrayList<>();

    @Override
    public void $define() {
      EventDispatcher.registerEventForDelegation(this, "Screen1", "Initialize");
    }

    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
      seen.add(EventDispatcher.makeFullEventName(componentName, eventName));
      return true;
    }
  }

  @Test
  public void startingTheFormMakesItActiveAndRaisesInitializeThroughItsRegistration() {
    Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
    assertSame(screen, Form.getActiveForm());
    assertEquals(List.of("Screen1$Initialize"), screen.seen);
    EventDispatcher.unregisterEventForDelegation(screen, "Screen1", "Initialize");
    EventDispatcher.dispatchEvent(screen, "Initialize");
    assertEquals(1, screen.seen.size());
  }
}
