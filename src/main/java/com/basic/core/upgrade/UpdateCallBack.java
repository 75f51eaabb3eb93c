/*
 * For each kind: Create when an upgrade is found, Close when it fails, and the plain method when
 * its download completes.
 */
package com.basic.core.upgrade;

/**
 * Upgrade steps reported by BuglyHolder: suggest* for an optional upgrade, constraint* for a
 * forced one.
 */
public interface UpdateCallBack {

    void suggestUpdateCreate();

    void suggestUpdateClose();

    void suggestUpdate();

    void constraintUpdateCreate();

    void constraintUpdateClose();

    void constraintUpdate();
}
