/*
 * A channel flow whose behaviour follows kind, with an untyped source that must be a
 * BinaryFunction for kind 0 and an Iterable of FlowSource otherwise. collect either runs the block
 * or launches one coroutine per flow, all feeding a shared StateFlowCollector. create copies the
 * flow with a new context, capacity and overflow policy, keeping kind and source. produceImpl
 * builds its own producer only for kind 1.
 */
package unnamed;

import kotlin.Unit;

// Kind 0 runs a suspending block; kind 1 merges an iterable of flows.
public class MergingChannelFlow extends BaseChannelFlow {
    public final byte kind;
    public final Object source;

    public MergingChannelFlow(Object source, ElementContext context, int capacity, OverflowPolicy onBufferOverflow, byte kind) {
        super(context, capacity, onBufferOverflow);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object collect(ProducerJob scope, CoroutineContinuation continuation) {
        byte kind = this.kind;
        Object source = this.source;
        switch (kind) {
        case 0:
            Object result = ((BinaryFunction) source).invoke(scope, continuation);
            // COROUTINE_SUSPENDED is passed through so the caller suspends, and any other result
            // from the block becomes Unit.
            return result != SuspendMarker.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
        default:
            StateFlowCollector collector = new StateFlowCollector(scope);
            // The cast fails unless source is an Iterable. An empty one launches nothing and
            // returns Unit at once.
            for (FlowSource flow : (Iterable<FlowSource>) source) {
                CoroutineLaunchers.launch(scope, null, null, new TodoPersistAction(flow, collector, null, (byte) 25), 3);
            }

            return Unit.INSTANCE;
        }
    }

    @Override
    public BaseChannelFlow create(ElementContext context, int capacity, OverflowPolicy onBufferOverflow) {
        byte kind = this.kind;
        Object source = this.source;
        switch (kind) {
        case 0:
            // The cast checks the source type again, so a kind 0 flow holding a non-BinaryFunction
            // source fails here.
            return new MergingChannelFlow((BinaryFunction) source, context, capacity, onBufferOverflow, (byte) 0);
        default:
            return new MergingChannelFlow((Iterable) source, context, capacity, onBufferOverflow, (byte) 1);
        }
    }

    @Override
    public final Event2 produceImpl(LaunchScope scope) {
        // Only kind 1 matches. Every other kind, including 0, uses the base implementation.
        switch (this.kind) {
        case 1:
            TodoPersistAction block = new TodoPersistAction((byte) 23, null, this);
            OverflowPolicy overflow = OverflowPolicy.SUSPEND;
            StartMode start = StartMode.DEFAULT;
            // The channel uses the stored capacity with SUSPEND overflow rather than the stored
            // onBufferOverflow.
            ErrorHandler channel = ChannelFactory.create(this.capacity, 4, overflow);
            ElementContext context = CoroutineContextUtils.newContext(scope, this.context);
            ProducerJob producer = new ProducerJob(context, channel);
            producer.start(start, producer, block);
            return producer;
        default:
            return super.produceImpl(scope);
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
        case 0:
            // Kind 0 prefixes the block's own string form to the base description.
            return "block[" + (BinaryFunction) this.source + "] -> " + super.toString();
        default:
            return super.toString();
        }
    }
}
