/*
 * Callback contract for walking rule tokens (operations, variable indexes and literal values),
 * then reading a result.
 */
package com.fenvetro.mobile.dxplatform.api.order.validation;

interface TokenVisitor {
    void visitOperation(int type);

    void visitVariable(int idx);

    void visitValue(long value);

    Object getResult();

    Object getEmptyValue();
}
