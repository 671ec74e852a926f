// Stand-in for Kawa's ProcedureN: a procedure that takes its arguments as an array.
package gnu.mapping;

public abstract class ProcedureN extends Procedure {
}
