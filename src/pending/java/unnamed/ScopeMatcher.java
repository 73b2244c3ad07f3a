/*
 * Decides whether a scope owner, and optionally a target, refer to a given domain or user profile.
 * Both checks need enabled to be set. Each reads the owner's state and accepts it only when it is
 * the matching subtype, DomainScopeState or ItemScopeState. A null owner or a state of another
 * type gives false.
 */
package unnamed;

public final class ScopeMatcher {
  final boolean enabled;
  final ScopeOwner owner;
  final TargetHolder target;

  public ScopeMatcher(boolean enabled, ScopeOwner owner, TargetHolder target) {
    this.enabled = enabled;
    this.owner = owner;
    this.target = target;
  }

  /**
   * Return true if the owner's state matches the specified domain and, unless the mode is 0, the
   * target matches it too.
   */
  public final boolean matchesTarget(final ScopeDomain domain, int matchMode) {
    if (this.enabled) {
      ScopeOwner owner = this.owner;
      LazyFactory state;
      if (owner != null) {
        state = owner.state;
      } else {
        state = null;
      }

      DomainScopeState domainState;
      if (state instanceof DomainScopeState) {
        domainState = (DomainScopeState) state;
      } else {
        domainState = null;
      }

      // The comparison is null-safe, so a null domain matches a state whose domain is also null.
      if (domainState != null && ComposeUtils.equalsNullSafe(domainState.domain, domain)) {
        TargetHolder target = this.target;
        // A null target counts as a null domain, which matches only when domain itself is null.
        boolean targetMatches =
            ComposeUtils.equalsNullSafe(target != null ? target.target.domain : null, domain);
        // Mode 0 accepts on the owner match alone, and any other mode also needs targetMatches.
        if (matchMode == 0 || targetMatches) {
          return true;
        }
      }
    }
    return false;
  }

  /** Return true if the specified item and owner kind match while the target does not. */
  public final boolean matchesOwner(final ChecklistItem item, OwnerKind kind) {
    // The profile is read before the enabled check, so item must be non-null even when the matcher
    // is disabled.
    UserProfile profile = item.profile;
    if (this.enabled && !item.disabled) {
      ScopeOwner owner = this.owner;
      LazyFactory state;
      if (owner != null) {
        state = owner.state;
      } else {
        state = null;
      }

      ItemScopeState itemState;
      if (state instanceof ItemScopeState) {
        itemState = (ItemScopeState) state;
      } else {
        itemState = null;
      }

      // owner is non-null at this point because a non-null itemState could only come from its
      // state.
      if (itemState != null
          && ComposeUtils.equalsNullSafe(itemState.item.profile, profile)
          && owner.kind == kind) {
        TargetHolder target = this.target;
        // With a null target the comparison uses null, so a non-null profile counts as not
        // matching and the method returns true.
        if (!ComposeUtils.equalsNullSafe(target != null ? target.target.profile : null, profile)) {
          return true;
        }
      }
    }
    return false;
  }
}
