/*
 * Turns indexes into a qualified-name table, backed by a string table, into slash-separated
 * package paths and dot-separated class names. resolveName walks parent links upward and prepends
 * each segment, so the result reads outermost first.
 */
package unnamed

import java.util.LinkedList

public class NameResolverImpl : NameResolver {
    val strings: StringTable
    val qualifiedNames: QualifiedNameTable

    constructor(strings: StringTable, qualifiedNames: QualifiedNameTable) {
        this.strings = strings
        this.qualifiedNames = qualifiedNames
    }
    
    override fun isLocalName(index: Int): Boolean =
        resolveName(index).third
    
    override fun getQualifiedName(index: Int): String =
        resolveName(index).run {
            val packageName =
                first.joinToString("/")
            
            val className =
                second.joinToString(".")
            
            // With no package segments the class name stands alone. For example, packages [a, b]
            // and classes [C, D] give a/b/C.D.
            if (first.isEmpty())
            className else "$packageName/$className"
        }
    
    override fun getString(index: Int): String =
        strings.stringList[index]
    
    // Walks from the given name up through its parents, collecting package and class segments
    fun resolveName(index: Int): Triple<List<String>, List<String>, Boolean> {
        val packageFqName = LinkedList<String>()

        val className = LinkedList<String>()

        var isLocal = false
        
        var currentIndex = index

        // The walk stops only at parent index -1, so every chain of parents must end there.
        while (currentIndex != -1) {
            val record = qualifiedNames.records[currentIndex]

            val simpleName = strings.stringList[record.shortNameIndex]

            when (record.kind) {
                QualifiedNameKind.PACKAGE -> packageFqName.addFirst(simpleName)
                QualifiedNameKind.CLASS -> className.addFirst(simpleName)
                // One local record anywhere in the chain marks the whole name local, and its
                // segment still joins the class name.
                QualifiedNameKind.LOCAL -> {
                    isLocal = true
                    className.addFirst(simpleName)
                }
            }
            currentIndex = record.parentIndex
        }
        return Triple(packageFqName, className, isLocal)
    }
}
