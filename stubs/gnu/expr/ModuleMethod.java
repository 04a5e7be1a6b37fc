/*
 * Stand-in for Kawa's gnu.expr.ModuleMethod, which Kawa 3 no longer has: a procedure that hands
 * every call, however it is applied, to its module, which runs the body that the method's
 * selector names.
 */
package gnu.expr;

import gnu.mapping.ProcedureN;

public class ModuleMethod extends ProcedureN {
   /** A module whose procedures are ModuleMethods: it runs the body that a method's selector names. */
   public interface Module {
      Object applyN(ModuleMethod method, Object[] args) throws Throwable;
   }

   private final Module module;
   public final int selector;
   private final int numArgs;

   /** numArgs packs the minimum and maximum argument counts as min + max*4096. */
   public ModuleMethod(Module module, int selector, Object name, int numArgs) {
      super(name == null ? null : name.toString());
      this.module = module;
      this.selector = selector;
      this.numArgs = numArgs;
   }

   @Override
   public int numArgs() {
      return numArgs;
   }

   @Override
   public Object applyN(Object[] args) throws Throwable {
      checkArgCount(this, args.length);
      return module.applyN(this, args);
   }
}
