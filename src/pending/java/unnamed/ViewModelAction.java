/*
 * One function object for many actions on a q69 view model. The byte fixed at construction selects
 * a branch of invoke, and the return value differs by branch: Boolean.TRUE, Unit.INSTANCE, null,
 * h69.a or a String.
 */
package unnamed;

import kotlin.Unit;

public final class ViewModelAction implements yl3 {
   public final byte $actionId;
   public final q69 $viewModel;

   public ViewModelAction(q69 viewModel, byte actionId) {
      this.$actionId = actionId;
      this.$viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      byte actionId = this.$actionId;
      q69 viewModel = this.$viewModel;
      switch(actionId) {
      // Cases 0, 6 and 10 make the same hs3.v0 call and differ only in the byte given to m69.
      case 0: {
         hs3.v0(viewModel.U0(), null, null, new m69(viewModel, null, (byte)1), 3);
         return Boolean.TRUE;
      }
      case 1:
         viewModel.U = (pga)wja.r(viewModel, bo1.v);
         viewModel.K.h = viewModel.m1();
         // Keeps V in step with m1(). A job is started only when m1() is true and none exists;
         // when m1() is false, any job gets h(null) and V is cleared.
         if (viewModel.m1() && viewModel.V == null) {
            viewModel.V = hs3.v0(viewModel.U0(), null, null, new m69(viewModel, null, (byte)4), 3);
         } else if (!viewModel.m1()) {
            jk4 job = viewModel.V;
            if (job != null) {
               job.h(null);
            }

            viewModel.V = null;
         }

         return Unit.INSTANCE;
      case 2:
         hm0.K(viewModel);
         return Unit.INSTANCE;
      case 3:
         hm0.K(viewModel);
         return Unit.INSTANCE;
      // Cases 4 and 5 make the same call and differ only in their return value, null versus h69.a.
      case 4:
         vs5.P(viewModel);
         return null;
      case 5:
         vs5.P(viewModel);
         return h69.a;
      case 6: {
         hs3.v0(viewModel.U0(), null, null, new m69(viewModel, null, (byte)2), 3);
         return Boolean.TRUE;
      }
      case 7:
         return viewModel.I.a.c().f.toString();
      case 8:
         if (viewModel.m1()) {
            ((ub2)viewModel.n1()).b();
         } else if (viewModel.Q.E) {
            dg3.p1(viewModel.Q.N);
         }

         return Boolean.TRUE;
      case 9:
         if (!viewModel.m1() && viewModel.Q.E) {
            dg3.p1(viewModel.Q.N);
         }

         viewModel.K.x(vb9.Selection);
         return Boolean.TRUE;
      case 10: {
         hs3.v0(viewModel.U0(), null, null, new m69(viewModel, null, (byte)0), 3);
         return Boolean.TRUE;
      }
      case 11:
         if (viewModel.Y != null) {
            ((ub2)viewModel.n1()).b();
         } else {
            viewModel.o1(true);
         }

         return Unit.INSTANCE;
      default:
         viewModel.K.x(vb9.Selection);
         return Unit.INSTANCE;
      }
   }
}
