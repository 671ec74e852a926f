/*
 * Routes calls on the favorites screen's procedures to Java methods: each applyN switches on the
 * ModuleMethod's selector. It calls a static method of favorites or an instance method of $main.
 * Arguments are checked by cast, which turns a ClassCastException into WrongType naming the
 * procedure and argument position. Results take Scheme form: void calls give Values.empty and Java
 * booleans become Boolean.TRUE or Boolean.FALSE. A selector not listed under the arity that was
 * called ends in wrongArguments.
 */
package com.cynetro.ariellezcanodeveloper.SPE;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Module frame of the favorites screen: runs each ModuleMethod that the favorites() constructor
 * made by its selector, with the arguments it was given. Void methods give Values.empty. Arguments
 * given as an array (as apply and apply-to-args pass them) reach apply0..apply4 through the inherited
 * applyN, which spreads them when their count is one the method takes; any other count is an error.
 */
public class favorites$frame extends ModuleBody {
   /**
    * The screen instance whose instance methods the selectors reach; it must be set before such a
    * selector is applied, while the static cases never read it.
    */
   favorites $main;

   @Override
   public Object apply0(ModuleMethod method) throws Throwable {
      // Selectors taking no arguments; most return a value from favorites, while 19 runs $define
      // and gives Values.empty.
      switch (method.selector) {
         case 18:
            return favorites.nullValue();
         case 19:
            $main.$define();
            return Values.empty;
         case 20:
            return favorites.adsLoadRepl();
         case 21:
            return favorites.adsLoad();
         case 22:
            return favorites.adsLoadProcedure();
         case 23:
            return favorites.allResponsiveRepl();
         case 24:
            return favorites.allResponsive();
         case 25:
            return favorites.allResponsiveProcedure();
         case 26:
            return favorites.allFavorites();
         case 27:
            return favorites.createRecyclerRepl();
         case 28:
            return favorites.createRecycler();
         case 29:
            return favorites.createRecyclerProcedure();
         case 30:
            return favorites.falseValue();
         case 31:
            return favorites.formReady();
         case 32:
            return $main.favorites$BackPressed();
         case 33:
            return favorites.favoritesNotEqualEmpty();
         case 34:
            return favorites.favoritesNotEmpty();
         case 35:
            return $main.favorites$Initialize();
         case 36:
            return favorites.headerPropertiesRepl();
         case 37:
            return favorites.headerProperties();
         case 38:
            return favorites.btnBackPropertiesRepl();
         case 39:
            return favorites.btnBackProperties();
         case 40:
            return $main.btnBack$Click();
         case 41:
            return favorites.titleHeaderPropertiesRepl();
         case 42:
            return favorites.titleHeaderProperties();
         case 43:
            return favorites.baseContentPropertiesRepl();
         case 44:
            return favorites.baseContentProperties();
         case 45:
            return favorites.progressPropertiesRepl();
         case 46:
            return favorites.progressProperties();
         case 47:
            return favorites.label1PropertiesRepl();
         case 48:
            return favorites.label1Properties();
         case 51:
            return $main.Unity_Interstitial1$AdLoaded();
         case 52:
            return $main.Unity_Interstitial1$AdStarted();
         default:
            // The count reported is the arity of this applyN, not the arity the method expects.
            throw wrongArguments(method, 0);
      }
   }

   @Override
   public Object apply1(ModuleMethod method, Object a) throws Throwable {
      switch (method.selector) {
         case 1:
            return $main.getSimpleName(a);
         case 2:
            // The argument must be a Bundle or null; any other value ends in WrongType for
            // argument 1 of onCreate.
            $main.onCreate(cast(a, Bundle.class, "onCreate", 1));
            return Values.empty;
         case 3:
            $main.androidLogForm(a);
            return Values.empty;
         case 5:
            return $main.lookupInFormEnvironment(symbol(a, "lookup-in-form-environment", 1));
         case 7:
            // Boxed explicitly so the caller gets Boolean.TRUE or Boolean.FALSE.
            return $main.isBoundInFormEnvironment(symbol(a, "is-bound-in-form-environment", 1)) ? Boolean.TRUE : Boolean.FALSE;
         case 12:
            $main.addToFormDoAfterCreation(a);
            return Values.empty;
         case 13:
            $main.sendError(a);
            return Values.empty;
         case 14:
            $main.processException(a);
            return Values.empty;
         default:
            throw wrongArguments(method, 1);
      }
   }

   @Override
   public Object apply2(ModuleMethod method, Object a, Object b) throws Throwable {
      switch (method.selector) {
         case 4:
            $main.addToFormEnvironment(symbol(a, "add-to-form-environment", 1), b);
            return Values.empty;
         case 5:
            // Selector 5 is handled here and in apply1, so it accepts one or two arguments.
            return $main.lookupInFormEnvironment(symbol(a, "lookup-in-form-environment", 1), b);
         case 8:
            $main.addToGlobalVarEnvironment(symbol(a, "add-to-global-var-environment", 1), b);
            return Values.empty;
         case 9:
            $main.addToEvents(a, b);
            return Values.empty;
         case 11:
            $main.addToGlobalVars(a, b);
            return Values.empty;
         case 17:
            return $main.lookupHandler(a, b);
         default:
            throw wrongArguments(method, 2);
      }
   }

   @Override
   public Object apply3(ModuleMethod method, Object a, Object b, Object c) throws Throwable {
      // Selector 49 is the only three-argument case.
      if (method.selector == 49) {
         return $main.RecyclerContent$OnWidgetClicked(a, b, c);
      }
      throw wrongArguments(method, 3);
   }

   @Override
   public Object apply4(ModuleMethod method, Object a, Object b, Object c, Object d) throws Throwable {
      switch (method.selector) {
         case 10:
            $main.addToComponents(a, b, c, d);
            return Values.empty;
         case 15:
            // The component and the argument array are cast. The two names go through text, so
            // null stays null and any other value becomes its toString.
            return $main.dispatchEvent(cast(a, Component.class, "dispatchEvent", 1), text(b), text(c),
                  cast(d, Object[].class, "dispatchEvent", 4)) ? Boolean.TRUE : Boolean.FALSE;
         case 16:
            // Any third argument except Boolean.FALSE counts as true, as Scheme treats only false
            // as false; null, for example, gives true.
            $main.dispatchGenericEvent(cast(a, Component.class, "dispatchGenericEvent", 1), text(b), c != Boolean.FALSE,
                  cast(d, Object[].class, "dispatchGenericEvent", 4));
            return Values.empty;
         case 50:
            return $main.RecyclerContent$OnBindingRequest(a, b, c, d);
         default:
            throw wrongArguments(method, 4);
      }
   }

   private static IllegalArgumentException wrongArguments(ModuleMethod method, int count) {
      return new IllegalArgumentException("call to '" + method + "' has wrong number of arguments (" + count + ")");
   }

   private static Symbol symbol(Object value, String procedure, int argument) {
      return cast(value, Symbol.class, procedure, argument);
   }

   /**
    * Class.cast lets null through, so a null argument is passed on; only a value of another class
    * throws.
    */
   private static <T> T cast(Object value, Class<T> type, String procedure, int argument) {
      try {
         return type.cast(value);
      } catch (ClassCastException exception) {
         throw new WrongType(exception, procedure, argument, value);
      }
   }

   private static String text(Object value) {
      return value == null ? null : value.toString();
   }
}
