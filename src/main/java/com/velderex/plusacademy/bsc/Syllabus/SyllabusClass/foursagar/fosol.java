/*
 * Presents a fixed solid state physics syllabus of eleven numbered sections as an expandable list,
 * each section opening into its topic rows. The constructor loads the ordered header list and one
 * topic array per section. When the view is created, each header is matched to its array by exact
 * string equality, including trailing spaces. A fresh copy of the matched array is made in
 * loadChild and stored under the header in an insertion-ordered map. The header list and map are
 * then passed to ListAdapter and set on the ExpandableListView from the inflated layout.
 */
package com.velderex.plusacademy.bsc.Syllabus.SyllabusClass.foursagar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.velderex.plusacademy.ListAdapter;
import com.velderex.plusacademy.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class fosol extends Fragment {
    ExpandableListView expandablelistView;
    /**
     * The header order here is the order the sections appear in. The list is filled only in the
     * constructor, so rebuilding the view does not append the headers again.
     */
    List<String> ParentList = new ArrayList<>();
    /**
     * This field is how loadChild hands its result back. It is replaced with a new list on every
     * call and read at once by the put in onCreateView.
     */
    List<String> ChildList;
    /**
     * Insertion order follows the loop over ParentList, so the map's key order matches the header
     * order.
     */
    Map<String,List<String>>ParentListItems;

    /**
     * The arrays line up with the eleven headers. ByDefalutMessagename holds the one row used when
     * a header matches no test.
     */
    String[] crystalStructureTopics,diffractionTopics,bondingTopics,defectTopics,latticeDynamicsTopics,freeElectronTopics,bandStructureTopics,semiconductorTopics,superconductivityTopics,dielectricTopics,magnetismTopics,ByDefalutMessagename;

    /**
     * Fragments are recreated through this public no-argument constructor, so every header and
     * topic is built here rather than supplied as arguments.
     */
    public fosol() {

        /*Here We Added Parents Items*/

        ParentList.add("1. Types and Structure of Crystals:");
        // The trailing space belongs to the header text. The test in onCreateView carries the same
        // space, and removing it from only one place sends this header to the fallback row.
        ParentList.add("2. Crystal Structure from Diffraction: ");
        ParentList.add("3. Bonding in Crystals: ");
        ParentList.add("4. Defects in Crystals:");
        ParentList.add("5. Lattice Dynamics: ");
        ParentList.add("6. Free Electron Theory: ");
        ParentList.add("7. Band Structure of Crystals: ");
        ParentList.add("8. Semiconductors");
        ParentList.add("9. Superconductivity");
        ParentList.add("10. Dielectric properties:");
        ParentList.add("11. Magnetism: ");


        /*Here We Added Child Items*/

        crystalStructureTopics =new String[]{"1.1 Crystalline types of solid, amorphous and glassy, liquid state","1.2 Lattice and lattice translational vector",
                "1.3 symmetry operations and space groups, basis and crystal structure","1.4 Primitive lattice cell","1.5 Fundamental types of lattices - two and three dimensional lattices",
                "1.6 Simple crystal structures- (i) simple, body-centered and face-centered cubic (ii) sodium chloride, (iii) hexagonal close-packed, (v) diamond structures",
                "1.7 Primitive unit cell","1.8 Wigner-Seitz cell "};

        diffractionTopics=new String[]{"2.1 Neutron and X-ray diffraction techniques for studying crystal structure","2.2 Bragg’s law",
                "2.3 Laue method","2.4 Brillouin zone: First Brillouin zone of (i) simple cubic, (ii) body centered cubic and (iii) face centered cubic lattices",
                "2.5 Lattice Planes and Miller indices","2.6 reciprocal lattice- reciprocal lattice vectors, reciprocal lattice to simple cubic, body centered cubic and face centered cubic lattices",
                "2.7 Geometrical Structure Factor","2.8 Atomic Form Factor"};

        // Section 3 has three entries, so header 3 opens into three rows.
        bondingTopics=new String[]{"3.1 Equilibrium lattice constant","3.2 Different types of bonding (ionic, covalent, metallic, hydrogen) in crystals and lattice energy",
                "3.3 Bonding in Crystals of Inert gases "};

        defectTopics = new String[]{"4.1 Lattice vacancies, colour-centers, alloy, slip, types of dislocations","4.2 Burgers vector",
                "4.3 Dislocation and crystal growth"};

        latticeDynamicsTopics = new String[]{"5.1 Lattice vibration","5.2 phonon spectrum","5.3 lattice specific heat – Dulong and Petits relation, Einstein theory, Debye’s theory",
                "5.4 Thermal conductivity – Thermal resistivity of phonon gas","5.5 Umklapp processes"};

        freeElectronTopics = new String[]{"6.1 Free electron theory of metals","6.2 density of states","6.3 Fermi energy",
                "6.4 electron specific heat, relaxation time, mean free path, mobility, thermal conductivity","electrical conductivity",
                "6.5 Wiedmann-Franz law","6.6 Hall effect "};

        bandStructureTopics=new String[]{"7.1 Bloch Functions","7.2 Concept of energy bands in solids","7.3 Energy bands in one dimension",
                "7.4 Energy-wave vector curves in three dimensions","7.5 The tight binding method – Linear combination atomic orbitals, applications to bands from s-levels",
                "7.6 Valence and conduction band","7.7 distinction between conductor, insulator and semiconductor on the basis of band theory","7.8 Fermi surfaces"," 7.9 Number of orbitals in a band"};

        semiconductorTopics=new String[]{"8.1 Types of semiconductors (extrinsic and intrinsic) and carrier concentration",
                "8.2 Impurity conductivity- donor states, acceptor states",
                "8.3 Thermal ionization of donors and acceptors; Mobility "};

        superconductivityTopics=new String[]{"9.1 General properties of superconductors","9.2 zero resistivity",
                "9.3 Critical temperature, Critical magnetic field","9.4 Meissner effect","9.5 Type I and type II Superconductors"};

        dielectricTopics=new String[]{"10.1 Dielectric constant and polarizability","10.2 Electronic, ionic and orientational polarizabilities","10.3 Electric Susceptibility",
                "10.4 Clausius Mosotti Equation "};

        magnetismTopics=new String[]{"11.1 Dia-, Para-, Ferri-,Antiferro- and Ferromagnetic Materials","11.2 Classical Langevin Theory of dia – and Paramagnetic Domains",
                "11.3 Quantum Mechanical Treatment of Paramagnetism","11.4 Curie’s law","11.5 Weiss’s Theory of Ferromagnetism and Ferromagnetic Domains"};

        ByDefalutMessagename=new String[]{"Items Loading"};
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category, container, false);
        // A fresh map per view creation keeps entries from an earlier view out of the new adapter.
        ParentListItems = new LinkedHashMap<>();
        // Each pass runs exactly one loadChild call, then stores the resulting ChildList under the
        // current header.
        for(String parent:ParentList)
        {
            // The comparison uses equals, not a prefix or trimmed match. Every header in the
            // constructor needs an identical string here, or it falls through to the else branch.
            if(parent.equals("1. Types and Structure of Crystals:"))
            {
                loadChild(crystalStructureTopics);
            }
            else if (parent.equals("2. Crystal Structure from Diffraction: "))
            {
                loadChild(diffractionTopics);
            }
            else if (parent.equals("3. Bonding in Crystals: "))
            {
                loadChild(bondingTopics);
            }
            else if (parent.equals("4. Defects in Crystals:"))
            {
                loadChild(defectTopics);
            }
            else if (parent.equals("5. Lattice Dynamics: "))
            {
                loadChild(latticeDynamicsTopics);
            }
            else if (parent.equals("6. Free Electron Theory: "))
            {
                loadChild(freeElectronTopics);
            }
            else if (parent.equals("7. Band Structure of Crystals: "))
            {
                loadChild(bandStructureTopics);
            }
            else if (parent.equals("8. Semiconductors"))
            {
                loadChild(semiconductorTopics);
            }
            else if (parent.equals("9. Superconductivity"))
            {
                loadChild(superconductivityTopics);
            }
            else if (parent.equals("10. Dielectric properties:"))
            {
                loadChild(dielectricTopics );
            }
            else if (parent.equals("11. Magnetism: "))
            {
                loadChild(magnetismTopics);
            }
            else
            {
                // Reached for any header that none of the tests above matches, giving it a one-row
                // "Items Loading" list.
                loadChild(ByDefalutMessagename);
            }
            // Because loadChild made a new list, this entry stays fixed when the next pass
            // replaces ChildList. For header 3 it stores the three bonding rows.
            ParentListItems.put(parent,ChildList);
        }
        // The id expandableListView1 must exist in fragment_category. If it is missing,
        // findViewById gives null and the setAdapter call fails.
        expandablelistView=view.findViewById(R.id.expandableListView1);
        // The activity comes from getActivity, and the adapter receives this fragment's own header
        // list and the map just built.
        ListAdapter listAdapter=new ListAdapter(getActivity(),ParentList,ParentListItems);
        expandablelistView.setAdapter(listAdapter);
        return view;
    }

    /**
     * Builds a new ArrayList holding the array's strings in order and leaves it in ChildList for
     * the caller. A zero-length array yields an empty list, and a null array throws in the
     * for-each loop.
     */
    private void  loadChild(String TopicName[])
    {
        ChildList=new ArrayList<>();
        for(String topic:TopicName)
            ChildList.add(topic);
    }

}
