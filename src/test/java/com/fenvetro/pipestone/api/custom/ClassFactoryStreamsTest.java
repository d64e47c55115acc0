/*
 * Writes transfer objects through the reference-aware class-factory output stream and reads them
 * back through the matching input stream, using one factory at the highest supported API version.
 * The tests check that enum constants come back as the same instance and that nested objects come
 * back equal. They also check that an object referenced twice is read back as one instance, and
 * that decimals keep their precision. A further test checks that a diff sent through the streams
 * patches the old object into the new one.
 */
package com.fenvetro.pipestone.api.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.fenvetro.mobile.dxplatform.api.account.AccountCashTypeEnum;
import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO;
import com.fenvetro.mobile.dxplatform.api.account.AccountTO;
import com.fenvetro.mobile.dxplatform.api.account.AccountsResponseTO;
import com.fenvetro.mobile.dxplatform.api.account.PlatformTypeEnum;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum;
import com.fenvetro.mobile.dxplatform.api.util.CurrencyTO;
import com.fenvetro.pipestone.api.custom.io.ReferenceAwareClassFactoryInputStream;
import com.fenvetro.pipestone.api.custom.io.ReferenceAwareClassFactoryOutputStream;
import com.fenvetro.pipestone.api.util.ListTO;
import com.fenvetro.pipestone.api.util.VoidTO;
import com.fenvetro.pipestone.common.api.CustomClassFactory;
import com.fenvetro.pipestone.common.api.Decimal;
import com.fenvetro.pipestone.common.io.custom.CustomSerializable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

import org.junit.Test;

/** Transfer objects through the class-factory streams the connection uses, and the diffs feeds apply. */
public class ClassFactoryStreamsTest {
    private final ClassFactoryCreatorImpl creator = new ClassFactoryCreatorImpl();
    /**
     * The writer and the reader in roundTrip share this one factory, so both sides use the same
     * version.
     */
    private final CustomClassFactory factory = creator.create(creator.highestSupportedVersion());

    /**
     * Builds an account with a fixed key, currency and cash type; only the cash amount varies.
     */
    private static AccountTO account(double cash) {
        AccountTO account = new AccountTO();
        account.key = new AccountKeyTO(7, "ACC-7", PlatformTypeEnum.LIVE);
        account.currency = new CurrencyTO("USD", "US Dollar", "$#,##0.00", 2);
        account.cashType = AccountCashTypeEnum.MARGIN;
        account.cash = Decimal.compose(cash);
        return account;
    }

    /**
     * Serializes value into an in-memory buffer, then reads a single object back from a fresh
     * input stream over those bytes. The result is the read copy, not value itself.
     */
    private CustomSerializable roundTrip(CustomSerializable value) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ReferenceAwareClassFactoryOutputStream out = new ReferenceAwareClassFactoryOutputStream(bytes, factory);
        out.writeCustomSerializable(value);
        // Pushes anything the stream still holds into the byte buffer before toByteArray copies
        // it.
        out.flush();
        ReferenceAwareClassFactoryInputStream in =
                new ReferenceAwareClassFactoryInputStream(new ByteArrayInputStream(bytes.toByteArray()), factory);
        return in.readCustomSerializable();
    }

    /** MARKET (ordinal 1, the hash VoidTO has) came back as VoidTO: the order editor's order types failed to read. */
    @Test
    public void enumConstantOfOrdinalOneComesBackAsItself() throws IOException {
        // assertSame requires the very same constant; an equal object or another enum's value
        // fails.
        assertSame(OrderEntryTypeEnum.MARKET, roundTrip(OrderEntryTypeEnum.MARKET));
        assertSame(VoidTO.VALUE, roundTrip(VoidTO.VALUE));
    }

    @Test
    public void nestedObjectComesBackEqual() throws IOException {
        // For 1234.56 the test expects precision 2 and unscaled value 123456 after the round trip.
        AccountTO account = account(1234.56);
        AccountsResponseTO response = new AccountsResponseTO();
        // The same account twice: the second goes on the wire as a reference to the first.
        response.accounts = new ListTO<AccountTO>(Arrays.asList(account, account));
        // The currency is the same object the account holds, so it is also written more than once.
        response.displayMetricsCurrency = account.currency;

        AccountsResponseTO read = (AccountsResponseTO) roundTrip(response);

        // Relies on AccountsResponseTO's equals to compare the whole tree read back.
        assertEquals(response, read);
        AccountTO first = (AccountTO) read.accounts.get(0);
        // Identity, not equality: both list entries must be one object after reading, as they were
        // before writing.
        assertSame(first, read.accounts.get(1));
        assertSame(AccountCashTypeEnum.MARGIN, first.cashType);
        // A delta of 0.0 demands the exact double back.
        assertEquals(1234.56, Decimal.toDouble(first.cash), 0.0);
        assertEquals(2, Decimal.getPrecision(first.cash));
        assertEquals(123456L, Decimal.getUnscaledValue(first.cash));
        // Null written through the streams must read back as null.
        assertNull(roundTrip(null));
    }

    @Test
    public void diffOnTheWirePatchesTheOldObjectIntoTheNewOne() throws IOException {
        AccountTO old = account(100);
        // old is made read-only and current starts as its copy, so cash, changed to -75.5, is the
        // only difference.
        old.makeReadOnly();
        AccountTO current = old.copy(null);
        current.cash = Decimal.compose(-75.5);

        // The diff of current against old is what crosses the streams, not current itself.
        AccountTO diff = (AccountTO) roundTrip(current.diff(old));
        // Patching with old supplies the fields the diff did not carry, so the patched diff must
        // equal current.
        diff.patch(old);

        assertEquals(current, diff);
    }
}
