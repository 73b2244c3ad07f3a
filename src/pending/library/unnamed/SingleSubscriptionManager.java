/*
 * Store that accepts one subscription at a time and swaps between two ChangeSet buffers. The
 * constructor registers an observer with SnapshotRegistry, and reset removes it again through
 * releaser. createTask records the first event and rejects a different one. refresh, under the
 * store lock, copies pendingValue into committed and swaps staged into current.
 */
package unnamed;

public final class SingleSubscriptionManager extends BaseStore {
  
  public Event2 subscription;
  public Object pendingValue;
  
  public ChangeSet current;
  public ChangeSet staged;
  
  public Object committed;
  
  public final TaskDispatcher2 subscriptionSink;
  public final DispatchAdapter releaser;
  
  public SingleSubscriptionManager() {
    super((byte) 7);
    subscriptionSink = new TaskDispatcher2(this, (byte) 22);
    
    var observer = new ComposeLambdaDispatcher(
      this, (byte) 12);
    
    SnapshotRegistry.advance(SnapshotRegistry.global);
    
    // Prevent concurrent modification
    synchronized (SnapshotRegistry.lock) {
      // observers is replaced with the result of plus; holding the lock keeps two concurrent
      // registrations from overwriting each other.
      SnapshotRegistry.observers = CollectionUtils3.plus(SnapshotRegistry.observers, observer);
    }
  
    releaser = new DispatchAdapter(observer, (byte) 6);
  }
  
  @Override
  public final void handleEvent(Event2 dispatchEvent) {
    pendingValue = null;
    staged = null;
  }
  
  @Override
  public final void refresh() {
    synchronized (store) {
      committed = pendingValue;
      
      if (staged == null) {
        current = null;
      } else {
        // Buffer swap: staged becomes current, and the previous current, or a new ChangeSet when
        // there was none, becomes staged for reuse.
        var spare = current;
        
        if (spare == null) {
          var empty = ChangeSets.EMPTY;
          spare = new ChangeSet();
          current = spare;
        }
        
        current = staged;
        staged = spare;
      }
    }
  }
  
  @Override
  public final void reset() {
    releaser.removeFromRegistry();
    
    pendingValue = null;
    staged = null;
    
    synchronized (store) {
      subscription = null;
      committed = null;
      current = null;
    }
  }
  
  @Override
  public final Mapper createTask(Event2 dispatchEvent) {
    // Requesting the same event again is accepted; only a different event reaches the
    // illegal-state check.
    if (subscription != null
      && !subscription.equals(dispatchEvent)) {
      StateChecks.illegalState("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
    }
    
    subscription = dispatchEvent;
    return subscriptionSink;
  }
  
  @Override
  public final void dispatch(Event2 dispatchEvent) {
    subscription = null;
    pendingValue = null;
    staged = null;
    refresh();
  }
}
