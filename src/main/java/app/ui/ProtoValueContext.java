/*
 * Lets a value encoder write exactly one string or boolean for a field into the proto output.
 * prepare selects the field and inline flag and clears hasValue. Each write goes through
 * ensureNotEncoded, which throws EncodingException on a second write, and then hands the current
 * field and flag to the output.
 */
package app.ui;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;

public class ProtoValueContext implements ValueContext
{

    public boolean hasValue;
    public boolean inline;
    public final com.google.firebase.encoders.proto.b output;
    /**
     * Stays null until prepare is first called.
     */
    public EncodedField currentObject;

    public ProtoValueContext(com.google.firebase.encoders.proto.b obj)
    {
        this.hasValue = false;
        this.inline = false;
        this.output = obj;
    }

    @Override
    public ValueContext writeString(String str) throws IOException
    {
        ensureNotEncoded();
        this.output.o(this.currentObject, str, this.inline);
        return this;
    }

    @Override
    public ValueContext writeBoolean(boolean z) throws IOException
    {
        ensureNotEncoded();
        this.output.l(this.currentObject, z, this.inline);
        return this;
    }

    public void prepare(EncodedField paramFieldDescriptor, boolean inline)
    {
        this.hasValue = false;
        this.currentObject = paramFieldDescriptor;
        this.inline = inline;
    }

    public final void ensureNotEncoded()
    {
        if (this.hasValue)
        {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.hasValue = true;
    }

}
