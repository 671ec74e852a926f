/*
 * Finds a user-defined procedure by its block name and returns it as a Kawa ProcedureN, or null
 * when it is not found. getProcedure picks the lookup by form type. The companion's ReplForm asks
 * the live Scheme interpreter, while a compiled form's global definitions are scanned by
 * reflection. Both lookups add the "p$" prefix and swallow every Throwable.
 */
package io.soltezo.recyclerview.utils;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.ReplForm;

import gnu.lists.LList;
import gnu.mapping.ProcedureN;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;

import kawa.standard.Scheme;

public class FormUtils {

    // If used in companion app, it can only retrieve global variables.
    private static ProcedureN searchInCompanion(String function_name) {

        try {
            // The require loads the runtime module so get-var can resolve; a non-procedure value
            // or any eval error yields null.
            Object result = Scheme.getInstance().eval("(begin (require <com.google.youngandroid.runtime>)(get-var p$" +  function_name + "))");

            if (result instanceof ProcedureN) {
                return (ProcedureN) result;
            }
        }
        catch (Throwable t) {
        }
        return null;
    }

    private static ProcedureN searchInForm(String function_name, Form form) {

        try {
            Symbol symbol = new SimpleSymbol("p$" + function_name);
            // Entries pair a name symbol with a thunk; the thunk is run with apply0, so the
            // procedure is built only on a match.
            for (Object pair : (LList)form.getClass().getField("global$Mnvars$Mnto$Mncreate").get(form)) {
                if (!LList.Empty.equals(pair)) {
                    LList entry = (LList)pair;
                    Symbol name = (Symbol)entry.get(0);
                    if(name.getName().equals(symbol.getName())) {
                        return (ProcedureN) ((ProcedureN)entry.get(1)).apply0();
                    }
                }
            }
        }
        catch (Throwable t) {
        }
        return null;
    }

    public static ProcedureN getProcedure(String function_name, Form form) {

        if (form instanceof ReplForm) {
            return searchInCompanion(function_name);
        }
        return searchInForm(function_name, form);
    }
}
