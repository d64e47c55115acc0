/*
 * Implements a JSON lexer over a string that treats block comments and line comments as
 * whitespace. skipWhitespace is the shared first step: each token method calls it, gets the index
 * of the next significant character, and then reads or checks that character. A position of -1
 * passes through unchanged as a sign that no input remains. The peek and next methods return byte
 * 10 when no character is left.
 */
package app.ui;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.internal.Intrinsics;

public final class CommentSkippingLexer extends JsonLexerBase {
    public CommentSkippingLexer(String str) {
        super(str);
        Intrinsics.checkNotNullParameter(str, "source");
    }

    @Override
    public byte peekByte() {
        String source = getSource();
        int index = skipWhitespace();
        if (index < source.length() && index != -1) {
            // Position moves onto the character but not past it, so a later read starts at the
            // same character.
            this.position = index;
            return CharTokens.tokenClass(source.charAt(index));
        }
        return (byte) 10;
    }

    // Skips whitespace as well as block and line comments.
    @Override
    public int skipWhitespace() {
        int i = this.position;
        // -1 is returned as is, without scanning.
        if (i == -1) {
            return -1;
        }
        String source = getSource();
        while (i < source.length()) {
            char ch = source.charAt(i);
            if (ch == ' ' || ch == '\n' || ch == '\r' || ch == '\t') {
                i++;
            } else {
                // A slash that is the last character, or one followed by anything other than an
                // asterisk or a slash, ends the scan so the caller sees the slash itself.
                if (ch != '/' || i + 1 >= source.length()) {
                    break;
                }
                char next = source.charAt(i + 1);
                if (next == '*') {
                    String blockEnd = "*/";
                    // The search for the closing marker starts two past the opening slash so the
                    // opener cannot close itself; for example, for the input of slash, star, star,
                    // slash, it finds the close at index 2 and resumes at index 4.
                    int end = StringSearchUtils.indexOfString(source, blockEnd, i + 2, false, 4, null);
                    if (end == -1) {
                        // An unterminated block comment moves the position to the end of input
                        // before the failure is reported.
                        this.position = source.length();
                        LexerErrors.fail(this, "Expected end of the block comment: \"*/\", but had EOF instead", 0, null, 6, null);
                        throw new KotlinNothingValueException();
                    }
                    i = end + 2;
                } else if (next != '/') {
                    break;
                } else {
                    // A line comment is skipped up to its newline, and the next loop pass consumes
                    // that newline as whitespace; with no newline left, the rest of the input is
                    // treated as comment.
                    i = StringSearchUtils.indexOfChar(source, '\n', i + 2, false, 4, null);
                    if (i == -1) {
                        i = source.length();
                    }
                }
            }
        }
        // Storing the index lets every caller continue after the skipped whitespace and comments.
        this.position = i;
        return i;
    }

    @Override
    public boolean hasNextToken() {
        // Returns false at end of input; otherwise it only asks whether the next significant
        // character can start a token, without consuming it.
        int index = skipWhitespace();
        if (index < getSource().length() && index != -1) {
            return isTokenStart(getSource().charAt(index));
        }
        return false;
    }

    @Override
    public byte nextByte() {
        String source = getSource();
        int index = skipWhitespace();
        if (index < source.length() && index != -1) {
            // Unlike peekByte, this moves the position past the character, consuming it.
            this.position = index + 1;
            return CharTokens.tokenClass(source.charAt(index));
        }
        return (byte) 10;
    }

    @Override
    public void expectChar(char c) {
        String source = getSource();
        int index = skipWhitespace();
        if (index >= source.length() || index == -1) {
            // At end of input the position becomes -1 before failExpected reports the missing
            // character.
            this.position = -1;
            failExpected(c);
        }
        char ch = source.charAt(index);
        // The position moves past the character before it is compared, so a mismatch is reported
        // after it has been consumed.
        this.position = index + 1;
        if (ch == c) {
            return;
        }
        failExpected(c);
    }
}
