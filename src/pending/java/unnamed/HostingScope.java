/*
 * Declares a scope type that inherits ScopeBase and adds no members.
 */
package unnamed;

public interface HostingScope extends ScopeBase {}
