/*
 * Suspend-lambda body that prepares an SQL statement from the stored key on the handler's
 * connection, passes the statement to the block and returns the block's result. The statement is
 * closed on both the normal and the failing path. create copies the captured database, key and
 * block into a fresh instance bound to the given continuation, and invoke runs that copy with
 * Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ConnectionBlockLambda extends q09 implements Mapper {
    public final StateHandler database;
    public final String key;
    public final Mapper block;

    public ConnectionBlockLambda(StateHandler handler, String str, Mapper block, Continuation3 continuation) {
        super(1, continuation);
        this.database = handler;
        this.key = str;
        this.block = block;
    }

    @Override
    public final Continuation3 create(Continuation3 continuation) {
        return new ConnectionBlockLambda(this.database, this.key, this.block, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ConnectionBlockLambda) create((Continuation3) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        // Rethrows when the resumed value carries a failure, before any statement is prepared.
        CoroutineUtils2.rethrowFailure(obj);
        SqlStatement statement = this.database.connection.prepare(this.key);
        try {
            result = this.block.invoke(statement);
        } catch (Throwable th) {
            // Closes the statement with the block's exception passed along, then rethrows that
            // exception so the caller sees the block's failure.
            Closeables.closeAfter(statement, th);
            throw th;
        }
        Closeables.closeAfter(statement, (Throwable) null);
        return result;
    }
}
