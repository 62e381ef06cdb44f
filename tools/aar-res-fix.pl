#!/usr/bin/perl
# Rewrites AAR resources in place into what Debian's aapt (v1) accepts.
#   usage: aar-res-fix.pl <out-ids-res-dir> <aar-res-dir>...
use strict; use warnings; use File::Find;
my ($idsdir, @resdirs) = @ARGV;
my (@xml, %txt, %macro, %ids);
find(sub { push @xml, $File::Find::name if /\.xml$/ && -f $_ }, @resdirs);
for my $f (@xml) { local $/; open my $h, '<', $f or die "$f: $!"; $txt{$f} = <$h>; close $h }

# aapt2 <macro> (material >= 1.8): collect, then inline every @macro/x reference
for my $f (grep { m{/values[^/]*/} } @xml) {
  $macro{$1} = $2 while $txt{$f} =~ /<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/gs;
}
for (1..5) { for my $k (keys %macro) { $macro{$k} =~ s/\@macro\/([\w.]+)/$macro{$1}/g } }

for my $f (@xml) {
  my $t = $txt{$f}; my $o = $t;
  # aapt2 accepts @id/x before the @+id/x that defines it (even in another file); aapt v1 does
  # not: predeclare every id in an extra res dir
  $ids{$1} = 1 while $t =~ /\@\+id\/([\w.]+)/g;
  if (%macro) {
    $t =~ s/[ \t]*<macro\s+name="[^"]+"\s*>.*?<\/macro>[ \t]*\n?//gs;
    $t =~ s/\@macro\/([\w.]+)/exists $macro{$1} ? $macro{$1} : die "unknown macro $1 in $f\n"/ge;
  }
  if ($f =~ m{/values[^/]*/}) {
    # <id name="x"/> shorthand
    $t =~ s/<id\s+name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
    # <dimen name="x">30%</dimen>: aapt v1 takes fractions only as <item type="dimen">
    $t =~ s/<dimen\s+name="([^"]+)"\s*>\s*([-0-9.]+%p?)\s*<\/dimen>/<item name="$1" type="dimen">$2<\/item>/g;
    # <attr format=".." name="android:x"/> in a styleable is a redefinition for aapt v1
    $t =~ s/<attr\s+format="[^"]*"\s+name="(android:[^"]+)"/<attr name="$1"/g;
    $t =~ s/<attr\s+name="(android:[^"]+)"\s+format="[^"]*"/<attr name="$1"/g;
  }
  if ($t ne $o) { open my $h, '>', $f or die; print $h $t; close $h }
}
mkdir $idsdir; mkdir "$idsdir/values";
open my $ih, '>', "$idsdir/values/ids.xml" or die;
print $ih qq(<?xml version="1.0" encoding="utf-8"?>\n<resources>\n);
print $ih qq(  <item type="id" name="$_"/>\n) for sort keys %ids;
print $ih "</resources>\n"; close $ih;
