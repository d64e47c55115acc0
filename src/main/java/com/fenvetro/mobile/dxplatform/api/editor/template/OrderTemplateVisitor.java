/*
 * Double-dispatch target with one visit overload per order template type: market, limit and stop,
 * then OCO, attached, protected, close and position, and finally empty. Java picks the overload
 * from the argument's static type.
 */
package com.fenvetro.mobile.dxplatform.api.editor.template;

/**
 * The order template visitor.
 */
public interface OrderTemplateVisitor {

    void visit(MarketOrderTemplateTO template);

    void visit(LimitOrderTemplateTO template);

    void visit(StopOrderTemplateTO template);

    void visit(OcoOrderTemplateTO template);

    void visit(LimitAttachOrderTemplateTO template);

    void visit(StopAttachOrderTemplateTO template);

    void visit(ProtectedOrderTemplateTO template);

    void visit(CloseOrderTemplateTO template);
    
    void visit(PositionOrderTemplateTO template);
    
    void visit(EmptyOrderTemplateTO template);
}
