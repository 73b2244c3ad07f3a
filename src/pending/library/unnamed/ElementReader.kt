/*
 * Reads one JSON element from a TreeReader as a resumable suspend step. invoke builds a fresh
 * instance for each call, carrying the capture from p1 and the continuation from p3. Primitives
 * and arrays are read straight away. Objects go through readObject with this instance as the
 * continuation, and the instance saves its state first so that a later resume can finish the read.
 * Depth is raised for arrays and objects, checked against maxDepth, and lowered again once the
 * element is done.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlinx.serialization.json.JsonElement

class ElementReader constructor(
    val reader: TreeReader,
    completion: Continuation<Any?>?
) : ContinuationBase(3, completion), TernaryFunction {
    /**
     * Passed to readObject, then cleared before that call.
     */
    var value: ResumeCapture? = null

    /**
     * Set just before readObject, so a later invokeSuspend call takes the resume path instead of
     * reading a new token.
     */
    var resumed: Boolean = false

    var saved: TreeReader? = null

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as ResumeCapture
        val task = ElementReader(this.reader, p3 as Continuation<Any?>?)
        task.value = scope
        return task.invokeSuspend(Unit)
    }

    override fun invokeSuspend(o: Any?): Any? {
        var result = o
        var treeReader = reader
        val maxDepth = treeReader.maxDepth
        val lexer = treeReader.lexer
        val scope = this.value
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        // On resume, result holds the object that readObject produced, or a failure that
        // throwOnFailure rethrows.
        if (this.resumed) {
            treeReader = this.saved!!
            CoroutineUtils2.throwOnFailure(result)
        } else {
            CoroutineUtils2.throwOnFailure(result)
            val token = lexer.peekNextToken()
            // Tokens 1 and 0 go to readPrimitive with true and false and leave depth unchanged.
            if (token == 1.toByte()) {
                return treeReader.readPrimitive(true)
            }
            if (token == 0.toByte()) {
                return treeReader.readPrimitive(false)
            }
            // Token 8 reads an array, token 6 falls through to the object path, and any other
            // token fails the lexer.
            if (token != 6.toByte()) {
                if (token != 8.toByte()) {
                    lexer.fail("Can't begin reading element, unexpected token")
                    throw NullPointerException()
                }
                // Depth is raised before the check. With maxDepth 3 and depth 2 it becomes 3,
                // which is >= 3, so the depth is reported.
                if (++treeReader.depth >= maxDepth) {
                    ArgumentSpec.reportDepth(maxDepth)
                    throw NullPointerException()
                }
                val array = treeReader.readArray()
                treeReader.depth--
                return array
            }
            if (++treeReader.depth >= maxDepth) {
                ArgumentSpec.reportDepth(maxDepth)
                throw NullPointerException()
            }
            this.value = null
            this.saved = treeReader
            this.resumed = true
            result = treeReader.readObject(scope, this)
            // When readObject suspends, depth stays raised until the resumed call lowers it below.
            if (result == suspended) {
                return suspended
            }
        }
        val element = result as JsonElement
        // Balances the increment made before readObject, whether the object was read directly or
        // after a resume.
        treeReader.depth--
        return element
    }
}
