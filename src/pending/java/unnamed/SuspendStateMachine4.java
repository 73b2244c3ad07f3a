package unnamed;

public final class SuspendStateMachine4 extends ContinuousUpdate {
   public String savedKey;
   public Object result;
   public int label;
   public final InvitationRepository repository;

   public SuspendStateMachine4(InvitationRepository repository, ContinuousUpdate completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The high bit flags a resumption; the repository receives this object so it can continue
      // from label.
      this.label |= 0x80000000;
      return this.repository.getInvitationStatus(null, this);
   }
}
