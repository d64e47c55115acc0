/*
 * Empty abstract type adding no members to CommonParent; subclasses inherit only its behavior.
 */
package app.ui;

public abstract class BaseCommon extends CommonParent {}
