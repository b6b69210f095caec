/*
 * Holds, for one source index, a set of filter indexes, one field per filter kind. Every field is
 * final and is set once by the constructor. The constructor takes the source index first and then
 * the indexes in a fixed order that differs from the field order, so callers must pass arguments
 * positionally as the signature lists them.
 */
package app.search;

import Rd.b_2;
import Rd.c_2;
import Rd.m_2;
import Rd.p_2;
import Rd.r_2;
import Rd.t_2;

import Xd.f_2;
import Xd.h_2;

import java.util.List;

public class FilterIndexes
{
    public final h_2.e_2<Rd.h_2, List<Rd.a_2>> dateFilters;
    public final h_2.e_2<c_2, List<Rd.a_2>> categoryFilters;
    public final h_2.e_2<b_2, List<Rd.a_2>> genreFilters;
    public final h_2.e_2<Rd.h_2, List<Rd.a_2>> venueFilters;
    public final h_2.e_2<m_2, List<Rd.a_2>> priceFilters;
    public final h_2.e_2<m_2, List<Rd.a_2>> durationFilters;
    public final h_2.e_2<m_2, List<Rd.a_2>> ratingFilters;
    public final h_2.e_2<Rd.f_2, List<Rd.a_2>> scheduleFilters;
    /**
     * Unlike the other indexes, this one maps each key to a single value rather than to a list.
     */
    public final h_2.e_2<m_2, Rd.a_2.b_2.c_2> statusFilters;
    public final h_2.e_2<t_2, List<Rd.a_2>> regionFilters;
    public final h_2.e_2<p_2, List<Rd.a_2>> ageFilters;
    public final h_2.e_2<r_2, List<Rd.a_2>> formatFilters;
    public final h_2.e_2<m_2, List<Rd.a_2>> languageFilters;
    public final h_2.e_2<m_2, List<Rd.a_2>> accessFilters;
    public final h_2.e_2<m_2, List<Rd.a_2>> sortFilters;
    public final f_2 sourceIndex;

    // The last three indexes are always null.
    public FilterIndexes(f_2 sourceIndex, h_2.e_2 dateFilters, h_2.e_2 categoryFilters, h_2.e_2 genreFilters, h_2.e_2 venueFilters, h_2.e_2 priceFilters, h_2.e_2 durationFilters, h_2.e_2 ratingFilters, h_2.e_2 scheduleFilters, h_2.e_2 statusFilters, h_2.e_2 regionFilters, h_2.e_2 ageFilters, h_2.e_2 formatFilters)
    {
        this.sourceIndex = sourceIndex;
        // Parameters are raw h_2.e_2, so nothing here checks key or value types; a mistyped index
        // is only caught when its entries are read as this field's generic types.
        this.dateFilters = dateFilters;
        this.categoryFilters = categoryFilters;
        this.genreFilters = genreFilters;
        this.venueFilters = venueFilters;
        this.priceFilters = priceFilters;
        this.durationFilters = durationFilters;
        this.ratingFilters = ratingFilters;
        this.languageFilters = null;
        this.accessFilters = null;
        this.sortFilters = null;
        this.scheduleFilters = scheduleFilters;
        this.statusFilters = statusFilters;
        this.regionFilters = regionFilters;
        this.ageFilters = ageFilters;
        this.formatFilters = formatFilters;
    }
}
