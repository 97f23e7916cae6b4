// Stand-in for Firestore's pipeline Expression: a function name and its two operands.
package com.google.firebase.firestore.pipeline;

public class Expression {
    public final String name;
    public final Object left;
    public final Object right;

    public Expression(String name, Object left, Object right) { this.name = name; this.left = left; this.right = right; }

    public static Expression greaterThan(Expression left, Object right) { return new Expression("greater_than", left, right); }

    public static Expression lessThan(Expression left, Object right) { return new Expression("less_than", left, right); }
}
